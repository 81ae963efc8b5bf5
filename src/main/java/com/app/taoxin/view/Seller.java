/*
 * Plain holder of three strings with getters and setters. Every field stays null until it is set,
 * and the setters store what they are given with no checks.
 */
package com.app.taoxin.view;

/** The user's inviter: id, head image and nickname. */
public class Seller {
	private String id, headImg, nickName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getHeadImg() {
		return headImg;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
}
