// Stand-in for the AMap maps SDK (not served by any registry): distance between two positions.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {
	/** Straight-line distance in metres on the earth ellipsoid. */
	public static float calculateLineDistance(LatLng a, LatLng b) {
		float[] d = new float[1];
		Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, d);
		return d[0];
	}
}
