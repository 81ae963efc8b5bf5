/*
 * Read-only store summary. The comment and browse counts are ints that default to 0; the other
 * fields are strings that stay null if unset.
 */
package com.app.taoxin.entity;

/** The store summary of the property page. */
public class EntityStoreInfo {
	private String storeName;
	private int commentNum;
	private int browse;
	private String special;
	private String address;

	public String getStoreName() {
		return storeName;
	}

	public int getCommentNum() {
		return commentNum;
	}

	public int getBrowse() {
		return browse;
	}

	public String getSpecial() {
		return special;
	}

	public String getAddress() {
		return address;
	}
}
