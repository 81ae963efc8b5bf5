/*
 * Holds one image string, read through getImg; there is no setter.
 */
package com.app.taoxin.entity;

/** An advertisement image of the property page. */
public class EntityAdvertisement {
	private String img;

	public String getImg() {
		return img;
	}
}
