// Stand-in for the AMap route SDK (not served by any registry): one step of a walk route.
package com.amap.api.services.route;

public class WalkStep {
	private final String road, orientation, action;
	private final float distance;

	public WalkStep(String road, String orientation, float distance, String action) {
		this.road = road;
		this.orientation = orientation;
		this.distance = distance;
		this.action = action;
	}

	public String getRoad() {
		return road;
	}

	public String getOrientation() {
		return orientation;
	}

	/** Metres. */
	public float getDistance() {
		return distance;
	}

	public String getAction() {
		return action;
	}
}
