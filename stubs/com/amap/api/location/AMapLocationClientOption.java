// Stand-in for the AMap location SDK (not served by any registry): how often and how to locate.
package com.amap.api.location;

public class AMapLocationClientOption {
	public enum AMapLocationMode {
		Battery_Saving
	}

	boolean onceLocation;
	long interval = 2000;
	AMapLocationMode mode;

	public boolean isOnceLocation() {
		return onceLocation;
	}

	public AMapLocationClientOption setOnceLocation(boolean once) {
		onceLocation = once;
		return this;
	}

	/**
	 * Stored only; in the SDK the mode picks which positioning sources are used.
	 */
	public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
		this.mode = mode;
		return this;
	}

	public AMapLocationClientOption setInterval(long interval) {
		this.interval = interval;
		return this;
	}
}
