package com.app.taoxin.view;

/**
 * Holds a push message: its Android text and an integer redirect type, each with a plain getter
 * and setter.
 */
public class Push {
	private String msg_android;// 内容
	private int redirectType;// 推送类型
	
	public String getMsg_android() {
		return msg_android;
	}
	public void setMsg_android(String msg_android) {
		this.msg_android = msg_android;
	}
	public int getRedirectType() {
		return redirectType;
	}
	public void setRedirectType(int redirectType) {
		this.redirectType = redirectType;
	}

}
