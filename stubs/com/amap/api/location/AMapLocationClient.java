// Stand-in for the AMap location SDK (not served by any registry): there is no positioning here, so
// the position comes from the run's settings (System properties amap.lat and amap.lng, with
// amap.city, amap.district, amap.address, amap.adcode and amap.road describing it). Without
// amap.lat/amap.lng every fix is reported as a location error. Fixes arrive on the main thread,
// once or every interval as the option says.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
	/** errorCode of a fix made without a position. */
	public static final int ERROR_NO_POSITION = 12;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private AMapLocationListener listener;
	private AMapLocationClientOption option = new AMapLocationClientOption();
	private boolean started;

	private final Runnable fix = new Runnable() {
		@Override
		public void run() {
			if (!started)
				return;
			if (option.isOnceLocation())
				started = false;
			else
				handler.postDelayed(this, option.interval);
			if (listener != null)
				listener.onLocationChanged(locate());
		}
	};

	public AMapLocationClient(Context context) {
	}

	static AMapLocation locate() {
		AMapLocation l = new AMapLocation("amap");
		String lat = System.getProperty("amap.lat"), lng = System.getProperty("amap.lng");
		try {
			l.setLatitude(Double.parseDouble(lat));
			l.setLongitude(Double.parseDouble(lng));
		} catch (RuntimeException e) {
			l.errorCode = ERROR_NO_POSITION;
			return l;
		}
		l.city = System.getProperty("amap.city", "");
		l.district = System.getProperty("amap.district", "");
		l.address = System.getProperty("amap.address", "");
		l.adCode = System.getProperty("amap.adcode", "");
		l.road = System.getProperty("amap.road", "");
		return l;
	}

	public void setLocationListener(AMapLocationListener listener) {
		this.listener = listener;
	}

	public void setLocationOption(AMapLocationClientOption option) {
		this.option = option;
	}

	public void startLocation() {
		handler.removeCallbacks(fix);
		started = true;
		handler.post(fix);
	}

	public void stopLocation() {
		started = false;
		handler.removeCallbacks(fix);
	}

	public boolean isStarted() {
		return started;
	}

	public void onDestroy() {
		stopLocation();
		listener = null;
	}
}
