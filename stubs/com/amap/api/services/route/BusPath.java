// Stand-in for the AMap route SDK (not served by any registry): one bus route.
package com.amap.api.services.route;

import java.util.List;

public class BusPath {
	private final List<BusStep> steps;
	private final float distance, walkDistance;
	private final long duration;

	public BusPath(List<BusStep> steps, float distance, long duration, float walkDistance) {
		this.steps = steps;
		this.distance = distance;
		this.duration = duration;
		this.walkDistance = walkDistance;
	}

	public List<BusStep> getSteps() {
		return steps;
	}

	/** Metres. */
	public float getDistance() {
		return distance;
	}

	/** Seconds. */
	public long getDuration() {
		return duration;
	}

	/** Metres walked on the whole route. */
	public float getWalkDistance() {
		return walkDistance;
	}
}
