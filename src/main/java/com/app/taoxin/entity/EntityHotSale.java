/*
 * Read-only holder. The prices are kept as strings, while pageView is an int and so reads 0, not
 * null, when it was never set.
 */
package com.app.taoxin.entity;

/** A hot-selling property: goods id, image, name, prices and views. */
public class EntityHotSale {
	private String id;
	private String img;
	private String name;
	private String price;
	private String oldPrice;
	private int pageView;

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

	public String getOldPrice() {
		return oldPrice;
	}

	public int getPageView() {
		return pageView;
	}
}
