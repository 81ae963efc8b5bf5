/*
 * Fixed at construction with no setters, so changing the text or the kind needs a new instance.
 */
package com.daltetia.psocial.model;

/** Search header: summary text (null for the default header) and kind, 0 posts or 1 topics. */
public class ModelDataType {
	private String data;
	private int type;

	public ModelDataType(String data, int type) {
		this.data = data;
		this.type = type;
	}

	public String getData() {
		return data;
	}

	public int getType() {
		return type;
	}
}
