// Stand-in for the AMap route SDK (not served by any registry): one step of a bus route, a walk
// and/or a ride.
package com.amap.api.services.route;

public class BusStep {
	private final RouteBusWalkItem walk;
	private final RouteBusLineItem busLine;

	public BusStep(RouteBusWalkItem walk, RouteBusLineItem busLine) {
		this.walk = walk;
		this.busLine = busLine;
	}

	/** The walk before the ride, or null. */
	public RouteBusWalkItem getWalk() {
		return walk;
	}

	/** The ride, or null for a walk only. */
	public RouteBusLineItem getBusLine() {
		return busLine;
	}
}
