// Stand-in for the AMap route SDK (not served by any registry): the walk of a bus route step.
package com.amap.api.services.route;

public class RouteBusWalkItem {
	private final float distance;

	public RouteBusWalkItem(float distance) {
		this.distance = distance;
	}

	/** Metres. */
	public float getDistance() {
		return distance;
	}
}
