/*
 * Group of cities under one sort letter. getmMCitys returns the live list, so callers add cities
 * to it directly.
 */
package com.app.taoxin.list;

import java.util.ArrayList;
import java.util.List;

/** The cities whose names start with one letter. */
public class SortModel {
	private String sortLetters;
	private final List<Object> mMCitys = new ArrayList<Object>();

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

	public List<Object> getmMCitys() {
		return mMCitys;
	}
}
