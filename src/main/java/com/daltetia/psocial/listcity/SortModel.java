/*
 * An immutable pairing: both values are set once by the constructor and only read back, and the
 * user object is kept as given.
 */
package com.daltetia.psocial.listcity;

import com.daltetia.common.proto.SUser;

/** A friend in the letter-indexed list: the user and the letter it is sorted under. */
public class SortModel {
	private SUser mSUser;
	private String sortLetters;

	public SortModel(SUser mSUser, String sortLetters) {
		this.mSUser = mSUser;
		this.sortLetters = sortLetters;
	}

	public SUser getmSUser() {
		return mSUser;
	}

	public String getSortLetters() {
		return sortLetters;
	}
}
