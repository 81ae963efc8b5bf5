// Stand-in for the AMap maps SDK (not served by any registry): the map behind a MapView. It keeps
// markers, circles, camera and the my-location layer without drawing any tiles.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
	public static final int LOCATION_TYPE_LOCATE = 1;

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnMapClickListener {
		void onMapClick(LatLng latLng);
	}

	final List<Marker> markers = new ArrayList<>();
	final List<Circle> circles = new ArrayList<>();
	final UiSettings uiSettings = new UiSettings();
	LatLng target = new LatLng(0, 0);
	float zoom = 10;
	OnMarkerClickListener markerClickListener;
	OnMapClickListener mapClickListener;
	private LocationSource locationSource;
	private boolean myLocationActive;
	private int myLocationType = LOCATION_TYPE_LOCATE;
	Location myLocation;

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		mapClickListener = listener;
	}

	public void setLocationSource(LocationSource source) {
		setMyLocationEnabled(false);
		locationSource = source;
	}

	/** Turning the layer on activates the location source, turning it off deactivates it. */
	public void setMyLocationEnabled(boolean enabled) {
		if (enabled == myLocationActive || locationSource == null)
			return;
		myLocationActive = enabled;
		if (enabled)
			locationSource.activate(new LocationSource.OnLocationChangedListener() {
				@Override
				public void onLocationChanged(Location location) {
					myLocation = location;
				}
			});
		else
			locationSource.deactivate();
	}

	public void setMyLocationType(int type) {
		myLocationType = type;
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	/**
	 * The camera takes the new target and zoom at once here, while the SDK's animateCamera moves
	 * it there through an animation.
	 */
	public void animateCamera(CameraUpdate update) {
		target = update.target;
		zoom = update.zoom;
	}

	public Marker addMarker(MarkerOptions options) {
		Marker m = new Marker(options, markers);
		markers.add(m);
		return m;
	}

	/** With moveToCenter the camera moves to the middle of the new markers. */
	public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
		ArrayList<Marker> added = new ArrayList<>();
		double lat = 0, lng = 0;
		for (MarkerOptions o : options) {
			Marker m = addMarker(o);
			added.add(m);
			lat += m.getPosition().latitude;
			lng += m.getPosition().longitude;
		}
		if (moveToCenter && !added.isEmpty())
			target = new LatLng(lat / added.size(), lng / added.size());
		return added;
	}

	public Circle addCircle(CircleOptions options) {
		Circle c = new Circle(options);
		circles.add(c);
		return c;
	}

	public void clear() {
		markers.clear();
		circles.clear();
	}
}
