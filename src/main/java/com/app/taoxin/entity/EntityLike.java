/*
 * Read-only holder like the hot-sale item, but with a single price and a browse count as an int
 * that defaults to 0.
 */
package com.app.taoxin.entity;

/** A suggested property: goods id, image, name, price and views. */
public class EntityLike {
	private String id;
	private String img;
	private String name;
	private String price;
	private int browse;

	public String getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public String getName() {
		return name;
	}

	public String getPrice() {
		return price;
	}

	public int getBrowse() {
		return browse;
	}
}
