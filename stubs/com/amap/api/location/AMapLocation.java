// Stand-in for the AMap location SDK (not served by any registry): one location fix, or an error
// (errorCode != 0) when the run gave no position.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
	int errorCode;
	String city = "", district = "", address = "", adCode = "", road = "";

	public AMapLocation(String provider) {
		super(provider);
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public String getAddress() {
		return address;
	}

	public String getAdCode() {
		return adCode;
	}

	public String getRoad() {
		return road;
	}
}
