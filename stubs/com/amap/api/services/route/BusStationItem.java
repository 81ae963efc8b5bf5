// Stand-in for the AMap route SDK (not served by any registry): a bus stop.
package com.amap.api.services.route;

public class BusStationItem {
	private final String busStationName;

	public BusStationItem(String busStationName) {
		this.busStationName = busStationName;
	}

	public String getBusStationName() {
		return busStationName;
	}
}
