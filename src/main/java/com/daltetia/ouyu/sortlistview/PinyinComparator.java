/*
 * Compares only the sortLetters of each model through UserComparator.compareLetters; names and ids
 * never affect the order.
 */
package com.daltetia.ouyu.sortlistview;

import com.app.taoxin.list.UserComparator;

import java.util.Comparator;

/** Orders friends by letter A to Z with "#" last. */
public class PinyinComparator implements Comparator<SortModel> {
	@Override
	public int compare(SortModel o1, SortModel o2) {
		return UserComparator.compareLetters(o1.getSortLetters(), o2.getSortLetters());
	}
}
