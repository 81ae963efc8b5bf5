// Stand-in for the AMap search SDK (not served by any registry): there is no address service here, so
// a position is looked up among the places a run gives in PoiSearch.ITEMS; the nearest one within the
// query radius gives the address, else the address is empty. Answers arrive on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

public class GeocodeSearch {
	public static final String AMAP = "autonavi";

	public interface OnGeocodeSearchListener {
		void onRegeocodeSearched(RegeocodeResult result, int code);

		void onGeocodeSearched(GeocodeResult result, int code);
	}

	private OnGeocodeSearchListener listener;

	public GeocodeSearch(Context context) {
	}

	public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
		this.listener = listener;
	}

	public void getFromLocationAsyn(RegeocodeQuery query) {
		PoiItem best = null;
		float[] d = new float[1];
		float bestDistance = query.radius;
		for (PoiItem p : PoiSearch.ITEMS) {
			Location.distanceBetween(query.point.getLatitude(), query.point.getLongitude(),
					p.getLatLonPoint().getLatitude(), p.getLatLonPoint().getLongitude(), d);
			if (d[0] <= bestDistance) {
				best = p;
				bestDistance = d[0];
			}
		}
		final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(best == null ? ""
				: best.getProvinceName() + best.getCityName() + best.getAdName() + best.getSnippet()));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
			}
		});
	}
}
