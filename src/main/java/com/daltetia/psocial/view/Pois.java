/*
 * A plain bean of one place's fields, all kept as strings, including the coordinates and the
 * distance. Only title and address have getters, so the other values can be set but not read back
 * through this class.
 */
package com.daltetia.psocial.view;

/** One nearby place from the geocoder reply. */
public class Pois {
	private String id, title, address, category, lat, lng, _distance;

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public void set_distance(String _distance) {
		this._distance = _distance;
	}
}
