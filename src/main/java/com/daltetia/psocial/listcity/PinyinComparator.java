/*
 * Compares only the sort-letter strings, so a stable sort keeps entries with the same letter in
 * their incoming order. Other letters follow String.compareTo, so "B" comes before "D".
 */
package com.daltetia.psocial.listcity;

import java.util.Comparator;

/**
 * 
 * @功能描述 对ListView中的数据进行排序。规则是“@”、字母、“#”
 */
public class PinyinComparator implements Comparator<SortModel> {

	public int compare(SortModel o1, SortModel o2) {
		if (o1.getSortLetters().equals(o2.getSortLetters())) {
			return 0;
		}
		if (o1.getSortLetters().equals("@")
				|| o2.getSortLetters().equals("#")) {
			return -1;
		} else if (o1.getSortLetters().equals("#")
				|| o2.getSortLetters().equals("@")) {
			return 1;
		} else {
			return o1.getSortLetters().compareTo(o2.getSortLetters());
		}
	}

}
