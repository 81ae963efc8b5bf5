/*
 * An immutable pair: id and title are set once by the constructor, and there are no setters.
 */
package com.daltetia.psocial.model;

/** A topic label (id and title) to add to the post being written. */
public class ModelDataLabId {
	private String id, title;

	public ModelDataLabId(String id, String title) {
		this.id = id;
		this.title = title;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}
}
