/*
 * Read-only fields filled by name from module JSON; getData hands the text to ModelBanner.parse,
 * which gives an empty array for unreadable input.
 */
package com.app.taoxin.view;

/** A show-off post of the home module: id, author, title, author logo and images. */
public class ModelDRX {
	private String id, nickName, title, logo, img;

	public String getId() {
		return id;
	}

	public String getNickName() {
		return nickName;
	}

	public String getTitle() {
		return title;
	}

	public String getLogo() {
		return logo;
	}

	public String getImg() {
		return img;
	}

	public static ModelDRX[] getData(String data) {
		return ModelBanner.parse(data, ModelDRX.class);
	}
}
