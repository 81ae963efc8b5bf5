/*
 * Comparator for friends. compareLetters puts "#" after every letter and orders the rest with
 * String.compareTo. It expects letters that are not null.
 */
package com.app.taoxin.list;

import java.util.Comparator;

/** Orders friends by letter, A to Z with "#" last. */
public class UserComparator implements Comparator<UserModel> {
	@Override
	public int compare(UserModel o1, UserModel o2) {
		return compareLetters(o1.getSortLetters(), o2.getSortLetters());
	}

	public static int compareLetters(String a, String b) {
		if (a.equals(b)) return 0;
		if ("#".equals(a)) return 1;
		if ("#".equals(b)) return -1;
		return a.compareTo(b);
	}
}
