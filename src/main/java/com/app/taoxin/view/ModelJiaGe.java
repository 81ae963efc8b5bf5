/*
 * An immutable pair fixed at construction, with no setters and no JSON parsing.
 */
package com.app.taoxin.view;

/** A price range choice: its code and label. */
public class ModelJiaGe {
	private final String code, data;

	public ModelJiaGe(String code, String data) {
		this.code = code;
		this.data = data;
	}

	public String getCode() {
		return code;
	}

	public String getData() {
		return data;
	}
}
