// Stand-in for the AMap maps SDK (not served by any registry): the map view. It draws no tiles; it
// holds the AMap with its markers, circles and camera, and keeps the camera across a saved state.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
	private final AMap map = new AMap();

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AMap getMap() {
		return map;
	}

	public void onCreate(Bundle state) {
		if (state != null && state.containsKey("amap.camera")) {
			double[] c = state.getDoubleArray("amap.camera");
			map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(c[0], c[1]), (float) c[2]));
		}
	}

	public void onSaveInstanceState(Bundle state) {
		state.putDoubleArray("amap.camera", new double[] { map.target.latitude, map.target.longitude, map.zoom });
	}

	/**
	 * Empty here; in the SDK, onResume and onPause resume and pause the map's drawing.
	 */
	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
		map.setMyLocationEnabled(false);
	}
}
