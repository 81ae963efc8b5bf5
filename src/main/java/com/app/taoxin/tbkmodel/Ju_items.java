/*
 * Wraps one Ju_items_search_response behind a setter and getter, storing the passed reference
 * unchanged; it is null until set.
 */
package com.app.taoxin.tbkmodel;

public class Ju_items {
	private Ju_items_search_response ju_items_search_response;

	public void setJu_items_search_response(
			Ju_items_search_response ju_items_search_response) {
		this.ju_items_search_response = ju_items_search_response;
	}

	public Ju_items_search_response getJu_items_search_response() {
		return ju_items_search_response;
	}

}
