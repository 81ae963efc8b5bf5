/*
 * Mutable bean for a home menu entry, filled through its setters. type selects the kind of jump
 * and value carries the jump's target.
 */
package com.app.taoxin.model;

/** A home menu entry: icon url, title, jump type and jump value. */
public class MenuItem {
	private String icon, title, value;
	private int type;

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
