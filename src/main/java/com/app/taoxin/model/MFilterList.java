/*
 * Named group of filter options. getList returns the live list, which add appends to in insertion
 * order.
 */
package com.app.taoxin.model;

import java.util.ArrayList;
import java.util.List;

/** A titled group of filter options. */
public class MFilterList {
	private final String group;
	private final List<MFilter> list = new ArrayList<MFilter>();

	public MFilterList(String group) {
		this.group = group;
	}

	public void add(MFilter filter) {
		list.add(filter);
	}

	public String getGroup() {
		return group;
	}

	public List<MFilter> getList() {
		return list;
	}
}
