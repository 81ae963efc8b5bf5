/*
 * Has one title field, filled from module JSON through ModelBanner.parse.
 */
package com.app.taoxin.view;

/** A notice line of the home module. */
public class ModelGongGao {
	private String title;

	public String getTitle() {
		return title;
	}

	public static ModelGongGao[] getData(String data) {
		return ModelBanner.parse(data, ModelGongGao.class);
	}
}
