/*
 * Plain holder of a city's code and display text, with an empty and a filled constructor and a
 * setter for each field.
 */
package com.app.taoxin.view;

/** A city choice: area code and name. */
public class ModelCity {
	private String code, text;

	public ModelCity() {
	}

	public ModelCity(String code, String text) {
		this.code = code;
		this.text = text;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
