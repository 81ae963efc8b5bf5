/*
 * Friend entry that pairs the user record with an id and the letter used for grouping.
 * UserComparator sorts entries by that letter.
 */
package com.app.taoxin.list;

import com.daltetia.common.proto.SUser;

/** A friend with the letter it is listed under. */
public class UserModel {
	private SUser mUsers;
	private String id;
	private String sortLetters;

	public SUser getmUsers() {
		return mUsers;
	}

	public void setmUsers(SUser mUsers) {
		this.mUsers = mUsers;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
