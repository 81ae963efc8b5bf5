/*
 * Read-only id, title and image filled by name from module JSON; getData returns an empty array
 * for unreadable text.
 */
package com.app.taoxin.view;

/** A trial-centre goods of the home module: id, title and image. */
public class ModelShiYZhX {
	private String id, title, img;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getImg() {
		return img;
	}

	public static ModelShiYZhX[] getData(String data) {
		return ModelBanner.parse(data, ModelShiYZhX.class);
	}
}
