// Stand-in for the AMap maps SDK (not served by any registry): what a new circle looks like.
package com.amap.api.maps.model;

public class CircleOptions {
	LatLng center;
	double radius;
	float strokeWidth = 10;
	int strokeColor = 0xff000000, fillColor;

	public CircleOptions center(LatLng center) {
		this.center = center;
		return this;
	}

	public CircleOptions radius(double radius) {
		this.radius = radius;
		return this;
	}

	public CircleOptions strokeWidth(float width) {
		strokeWidth = width;
		return this;
	}

	public CircleOptions strokeColor(int color) {
		strokeColor = color;
		return this;
	}

	public CircleOptions fillColor(int color) {
		fillColor = color;
		return this;
	}
}
