/*
 * Read-only pair of strings; the colour is kept as text and never parsed here.
 */
package com.app.taoxin.entity;

/** A coloured tag (colour as #rrggbb) of the property store. */
public class EntityTag {
	private String name;
	private String color;

	public String getName() {
		return name;
	}

	public String getColor() {
		return color;
	}
}
