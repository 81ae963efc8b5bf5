/*
 * Wraps the AMap location client and POI search. The constructor builds and starts a
 * battery-saving location client that reports every six seconds; each fix is turned into a city
 * name and passed to the OnLocated listener. The two search methods run asynchronous keyword POI
 * queries, one limited to a 5000 m radius around a point. Both hand non-null results to listeners
 * held in fields, which the overloads set before searching.
 */
package com.daltetia.shoppingcar.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.android.volley.RequestQueue;

public class LocationHelper {
	private AMapLocationClientOption mLocationOption = null;
	private Context mContext;
	private RequestQueue _Queue;
	private LatLonPoint latLonPoint;
	private OnLocated onLocated;
	private OnSearched onSearchNearByed, onSearchTip;
	private LocationSource.OnLocationChangedListener mListener;
	private AMapLocationClient mlocationClient = null;
	
	public LocationHelper(Context context) {
		this(context, null);
	}

	public LocationHelper(Context context, OnLocated located) {
		this.mContext = context;
		this.onLocated = located;
		init(context);
	}

	private void init(Context context) {
		// The client is only created here, so after destory nulls it no call on this object starts
		// location again.
		if (mlocationClient == null) {
			mlocationClient = new AMapLocationClient(context);
			mLocationOption = new AMapLocationClientOption();
			if (mLocationOption.isOnceLocation()) {
				mLocationOption.setOnceLocation(true);
			}
			mlocationClient
					.setLocationListener(new AMapLocationListener() {
						@Override
						public void onLocationChanged(AMapLocation amapLocation) {
							String city;
							// A district ending in 市 is used in place of the city, with that last
							// character dropped, so a district "X市" yields "X". Otherwise the city
							// is used, losing its final character whenever it contains 市 anywhere.
							if (amapLocation.getDistrict().endsWith("市")) {
								if (amapLocation.getDistrict().lastIndexOf("市") != -1) {
									city = amapLocation.getDistrict()
											.substring(
													0,
													amapLocation.getDistrict()
															.length() - 1);
								} else {
									city = amapLocation.getDistrict();
								}
							} else {
								if (amapLocation.getCity().lastIndexOf("市") != -1) {
									city = amapLocation
											.getCity()
											.substring(
													0,
													amapLocation.getCity()
															.length() - 1);
								} else {
									city = amapLocation.getCity();
								}
							}
							// With no listener the fix is dropped; setOnLocated can supply one for
							// later fixes.
							if (onLocated != null) {
								onLocated.Located(amapLocation, city);
							}
						}
					});// 设置定位监听
			mLocationOption
					.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
			// 2000 * 3 = 6000 ms between fixes.
			mLocationOption.setInterval(2000 * 3L);
			mlocationClient.setLocationOption(mLocationOption);
			mlocationClient.startLocation();
		}
	}

	/**
	 * Stops location if running, then releases the client; later start and stop calls do nothing.
	 */
	public void destory() {
		if (mlocationClient != null) {
			if (mlocationClient.isStarted()) {
				mlocationClient.stopLocation();
			}
			mlocationClient.onDestroy();
			mlocationClient = null;
		}
	}

	public void startLocation() {
		if (mlocationClient != null) {
			if (!mlocationClient.isStarted()) {
				mlocationClient.startLocation();
			}
		}
	}

	public void stopLocation() {
		if (mlocationClient != null) {
			if (mlocationClient.isStarted()) {
				mlocationClient.stopLocation();
			}
		}
	}

	/**
	 * @param txt 查询的Txt
	 * @param cityCode 城市
	 * @param point 附近定位位置
	 */
	public void searchNearBy(String txt, String cityCode, LatLonPoint point) {
		PoiSearch.Query query = new PoiSearch.Query(txt, "", cityCode); //第一个参数表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示城市区号或者城市名
		query.setPageSize(20);// 设置每页最多返回多少条poiitem
		query.setPageNum(0);// 设置查第一页
		PoiSearch poiSearch = new PoiSearch(mContext, query);
		// Results are restricted to a 5000 m circle around point, whereas searchTip has no bound
		// and searches the whole city.
		poiSearch.setBound(new PoiSearch.SearchBound(point, 5000));
		poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
			
			@Override
			public void onPoiSearched(PoiResult result, int code) {
				// The result code is not checked; only a null result or a missing listener stops
				// delivery. The listener field is read when the result arrives, so changing it
				// before then redirects this search's result.
				if (result != null)
					if (onSearchNearByed != null)
						onSearchNearByed.onSearched(result);
			}
			
			@Override
			public void onPoiItemSearched(PoiItem item, int code) {
				
			}
		});
		poiSearch.searchPOIAsyn();
	}

	/**
	 * Sets the shared nearby listener, so it also receives results of any nearby search still
	 * pending.
	 */
	public void searchNearBy(String txt, String cityCode, LatLonPoint point, OnSearched onSearchNearByed) {
		this.onSearchNearByed = onSearchNearByed;
		searchNearBy(txt, cityCode, point);
	}

	public void searchTip(String txt, String cityCode) {
		PoiSearch.Query query = new PoiSearch.Query(txt, "", cityCode); //第一个参数表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示城市区号或者城市名
		query.setPageSize(20);// 设置每页最多返回多少条poiitem
		query.setPageNum(0);// 设置查第一页
		PoiSearch poiSearch = new PoiSearch(mContext, query);
		poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
			@Override
			public void onPoiSearched(PoiResult result, int code) {
				if (result != null)
					if (onSearchTip != null)
						onSearchTip.onSearched(result);
			}

			@Override
			public void onPoiItemSearched(PoiItem item, int code) {
				
			}
		});
		poiSearch.searchPOIAsyn();
	}

	public void searchTip(String txt, String cityCode, OnSearched onSearchTip) {
		this.onSearchTip = onSearchTip;
		searchTip(txt, cityCode);
	}

	public void setOnSearchNearByed(OnSearched onSearchNearByed) {
		this.onSearchNearByed = onSearchNearByed;
	}

	public void setOnSearchTip(OnSearched onSearchTip) {
		this.onSearchTip = onSearchTip;
	}

	public void setOnLocated(OnLocated onLocated) {
		this.onLocated = onLocated;
	}

	public interface OnLocated {
		void Located(AMapLocation amapLocation, String _City);
	}

	public interface OnSearched {
		void onSearched(PoiResult poiResult);
	}
}
