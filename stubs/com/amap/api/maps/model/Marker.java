// Stand-in for the AMap maps SDK (not served by any registry): a marker kept by the map (not drawn).
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
	private final MarkerOptions options;
	private final List<Marker> owner;

	public Marker(MarkerOptions options, List<Marker> owner) {
		this.options = options;
		this.owner = owner;
	}

	public LatLng getPosition() {
		return options.position;
	}

	public void remove() {
		owner.remove(this);
	}
}
