/*
 * Read-only fields filled by name from module JSON; getData returns an empty array when the text
 * cannot be read.
 */
package com.app.taoxin.view;

/** A daily good store of the home module: id, title and image(s, comma separated). */
public class ModelMRHD {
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

	public static ModelMRHD[] getData(String data) {
		return ModelBanner.parse(data, ModelMRHD.class);
	}
}
