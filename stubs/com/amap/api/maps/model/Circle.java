// Stand-in for the AMap maps SDK (not served by any registry): a circle kept by the map (not drawn).
package com.amap.api.maps.model;

public class Circle {
	final CircleOptions options;

	public Circle(CircleOptions options) {
		this.options = options;
	}

	/**
	 * Always true here, since nothing can hide a circle; the SDK reports the circle's visible
	 * setting.
	 */
	public boolean isVisible() {
		return true;
	}
}
