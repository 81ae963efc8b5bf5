/*
 * Two read-only strings, a name and an image url, with no setters.
 */
package com.app.taoxin.entity;

/** A property service: name and icon url. */
public class EntityService {
	private String name;
	private String img;

	public String getName() {
		return name;
	}

	public String getImg() {
		return img;
	}
}
