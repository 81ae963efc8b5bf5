/*
 * Holds the notice text, read through getValue; no setter exists.
 */
package com.app.taoxin.entity;

/** The store notice of the property page. */
public class EntityGongGao {
	private String value;

	public String getValue() {
		return value;
	}
}
