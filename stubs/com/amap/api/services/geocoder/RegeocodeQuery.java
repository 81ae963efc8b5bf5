// Stand-in for the AMap search SDK (not served by any registry): asks which address is at a position.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
	final LatLonPoint point;
	final float radius;

	/**
	 * latLonType is ignored here; the SDK uses it to tell GPS coordinates from AMap ones.
	 */
	public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
		this.point = point;
		this.radius = radius;
	}
}
