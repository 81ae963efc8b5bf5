// Stand-in for the AMap search SDK (not served by any registry): one place (point of interest).
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiItem implements Parcelable {
	private final LatLonPoint point;
	private final String title, snippet, provinceName, cityName, adName;

	/**
	 * Unlike the SDK's PoiItem(id, point, title, snippet), this takes no id and sets province,
	 * city and district here, which the SDK sets through setters.
	 */
	public PoiItem(LatLonPoint point, String title, String snippet, String provinceName, String cityName,
			String adName) {
		this.point = point;
		this.title = title;
		this.snippet = snippet;
		this.provinceName = provinceName;
		this.cityName = cityName;
		this.adName = adName;
	}

	public LatLonPoint getLatLonPoint() {
		return point;
	}

	public String getTitle() {
		return title;
	}

	/** The street address. */
	public String getSnippet() {
		return snippet;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public String getCityName() {
		return cityName;
	}

	/** The district name. */
	public String getAdName() {
		return adName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(point, flags);
		out.writeString(title);
		out.writeString(snippet);
		out.writeString(provinceName);
		out.writeString(cityName);
		out.writeString(adName);
	}

	public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
		@Override
		public PoiItem createFromParcel(Parcel in) {
			return new PoiItem((LatLonPoint) in.readParcelable(LatLonPoint.class.getClassLoader()), in.readString(),
					in.readString(), in.readString(), in.readString(), in.readString());
		}

		@Override
		public PoiItem[] newArray(int size) {
			return new PoiItem[size];
		}
	};
}
