// Stand-in for the AMap maps SDK (not served by any registry): which map controls are shown.
package com.amap.api.maps;

public class UiSettings {
	boolean zoomControls = true, myLocationButton;

	public void setZoomControlsEnabled(boolean enabled) {
		zoomControls = enabled;
	}

	public void setMyLocationButtonEnabled(boolean enabled) {
		myLocationButton = enabled;
	}
}
