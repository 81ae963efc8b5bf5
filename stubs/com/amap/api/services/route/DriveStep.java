// Stand-in for the AMap route SDK (not served by any registry): one step of a drive route, which
// holds what a walk step holds.
package com.amap.api.services.route;

public class DriveStep extends WalkStep {
	public DriveStep(String road, String orientation, float distance, String action) {
		super(road, orientation, distance, action);
	}
}
