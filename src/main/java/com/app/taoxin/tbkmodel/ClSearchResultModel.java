/*
 * Holds two independent Map_data records, a and b, each with its own setter and getter; a slot
 * never set stays null.
 */
package com.app.taoxin.tbkmodel;

public class ClSearchResultModel {

	private Map_data map_data_a;
	private Map_data map_data_b;

	public void setMap_data_a(Map_data map_data_a) {
		this.map_data_a = map_data_a;
	}

	public Map_data getMap_data_a() {
		return map_data_a;
	}

	public void setMap_data_b(Map_data map_data_b) {
		this.map_data_b = map_data_b;
	}

	public Map_data getMap_data_b() {
		return map_data_b;
	}

}
