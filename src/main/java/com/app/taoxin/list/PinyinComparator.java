/*
 * Comparator for SortModel groups. It delegates to UserComparator.compareLetters, so city groups
 * and friends sort the same way.
 */
package com.app.taoxin.list;

import java.util.Comparator;

/** Orders letter groups A to Z with "#" last. */
public class PinyinComparator implements Comparator<SortModel> {
	@Override
	public int compare(SortModel o1, SortModel o2) {
		return UserComparator.compareLetters(o1.getSortLetters(), o2.getSortLetters());
	}
}
