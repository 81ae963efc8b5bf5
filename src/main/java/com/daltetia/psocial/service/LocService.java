/*
 * Starts an AMap location client in onCreate, with a 60000 ms interval and this service as the
 * listener. A fix that is null or has a non-zero error code is dropped, so F keeps the last good
 * values. Any other fix overwrites F.latitude, F.longitude, F.city and F.locationAddress.
 * onDestroy releases the client before the service ends, and onBind returns null, so the service
 * can be started but not bound.
 */
package com.daltetia.psocial.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.daltetia.psocial.F;

/** Keeps F's city, coordinates and address current while it runs (one fix a minute). */
public class LocService extends Service implements AMapLocationListener {
	private AMapLocationClient client;

	@Override
	public void onCreate() {
		super.onCreate();
		client = new AMapLocationClient(getApplicationContext());
		client.setLocationOption(new AMapLocationClientOption().setInterval(60000));
		client.setLocationListener(this);
		client.startLocation();
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		if (location == null || location.getErrorCode() != 0) return;
		F.latitude = location.getLatitude();
		F.longitude = location.getLongitude();
		F.city = location.getCity();
		F.locationAddress = location.getAddress();
	}

	@Override
	public void onDestroy() {
		client.onDestroy();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
