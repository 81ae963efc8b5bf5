/*
 * A plain bean with no checks; SortAdapter reads the first character of sortLetters for headers,
 * and a null or empty letter gets no header.
 */
package com.daltetia.ouyu.sortlistview;

/** A friend in the sorted list: id, name and the letter it is filed under. */
public class SortModel {
	private String id, name, sortLetters;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
