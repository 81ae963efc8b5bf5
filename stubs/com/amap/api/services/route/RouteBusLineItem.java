// Stand-in for the AMap route SDK (not served by any registry): the ride of a bus route step.
package com.amap.api.services.route;

public class RouteBusLineItem {
	private final String busLineName;
	private final BusStationItem departure, arrival;
	private final int passStationNum;

	public RouteBusLineItem(String busLineName, BusStationItem departure, BusStationItem arrival, int passStationNum) {
		this.busLineName = busLineName;
		this.departure = departure;
		this.arrival = arrival;
		this.passStationNum = passStationNum;
	}

	public String getBusLineName() {
		return busLineName;
	}

	public BusStationItem getDepartureBusStation() {
		return departure;
	}

	public BusStationItem getArrivalBusStation() {
		return arrival;
	}

	public int getPassStationNum() {
		return passStationNum;
	}
}
