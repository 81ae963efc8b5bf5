/*
 * FrgSearchAll's message 102 reads it: a checked chip puts its name in the search box and searches
 * it, and an unchecked one is ignored.
 */
package com.daltetia.psocial.model;

/** A topic chip that was checked or unchecked: its state, index and shown name. */
public class ModelDataHuaTi {
	private boolean checked;
	private int position;
	private String name;

	public ModelDataHuaTi(boolean checked, int position, String name) {
		this.checked = checked;
		this.position = position;
		this.name = name;
	}

	public boolean isChecked() {
		return checked;
	}

	public int getPosition() {
		return position;
	}

	public String getName() {
		return name;
	}
}
