/*
 * Immutable filter option, compared by id and name. toString yields the id, so a list of chosen
 * options joins into the ids the server expects.
 */
package com.app.taoxin.model;

/** One option of the store filter; two options are the same when id and name match. */
public class MFilter {
	private final String id, name, icon, remark;

	public MFilter(String id, String name, String icon, String remark) {
		this.id = id;
		this.name = name;
		this.icon = icon;
		this.remark = remark;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof MFilter)) return false;
		MFilter f = (MFilter) o;
		// String.valueOf turns a null field into the text "null", so two options with null ids
		// still match.
		return String.valueOf(id).equals(String.valueOf(f.id)) && String.valueOf(name).equals(String.valueOf(f.name));
	}

	/** The id, as sent to the server when the chosen options are joined. */
	@Override
	public String toString() {
		return id;
	}
}
