/*
 * Holds its three values as the constructor gave them; the list is stored as passed, so changes
 * the caller makes to it show through getData.
 */
package com.app.taoxin.view;

import java.util.List;

/** A chosen spec value: its id, label and the spec combinations (ids) that contain it. */
public class ModelMap {
	private final List<String[]> data;
	private final String id, name;

	public ModelMap(List<String[]> data, String id, String name) {
		this.data = data;
		this.id = id;
		this.name = name;
	}

	public List<String[]> getData() {
		return data;
	}

	public String getId() {
		return id;
	}
}
