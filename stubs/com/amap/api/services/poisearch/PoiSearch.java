// Stand-in for the AMap search SDK (not served by any registry): there is no place service here, so
// searches look through the places a run gives in ITEMS (empty unless a test fills it), matching
// the keyword in title or address, the city, and the search bound, one page at a time. Results
// arrive on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
	/** The places searches look through. */
	public static final List<PoiItem> ITEMS = new ArrayList<>();
	private static final int CODE_OK = 1000;

	public static class Query {
		final String keyword, city;
		int pageSize = 20, pageNum;

		/**
		 * type is ignored here, while the SDK limits the search to that place category.
		 */
		public Query(String keyword, String type, String city) {
			this.keyword = keyword;
			this.city = city;
		}

		public void setPageSize(int size) {
			pageSize = size;
		}

		public void setPageNum(int num) {
			pageNum = num;
		}
	}

	public static class SearchBound {
		final LatLonPoint center;
		final int radius;

		public SearchBound(LatLonPoint center, int radiusInMeters) {
			this.center = center;
			this.radius = radiusInMeters;
		}
	}

	public interface OnPoiSearchListener {
		void onPoiSearched(PoiResult result, int code);

		void onPoiItemSearched(PoiItem item, int code);
	}

	private final Query query;
	private SearchBound bound;
	private OnPoiSearchListener listener;

	public PoiSearch(Context context, Query query) {
		this.query = query;
	}

	public void setBound(SearchBound bound) {
		this.bound = bound;
	}

	public void setOnPoiSearchListener(OnPoiSearchListener listener) {
		this.listener = listener;
	}

	private static float distance(LatLonPoint a, LatLonPoint b) {
		float[] d = new float[1];
		Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), d);
		return d[0];
	}

	private static boolean has(String s, String part) {
		return s != null && s.contains(part);
	}

	public void searchPOIAsyn() {
		final ArrayList<PoiItem> page = new ArrayList<>();
		int skip = query.pageNum * query.pageSize;
		String k = query.keyword == null ? "" : query.keyword, c = query.city == null ? "" : query.city;
		for (PoiItem p : ITEMS) {
			if (page.size() == query.pageSize)
				break;
			if ((has(p.getTitle(), k) || has(p.getSnippet(), k)) && (c.isEmpty() || has(p.getCityName(), c))
					&& (bound == null || distance(bound.center, p.getLatLonPoint()) <= bound.radius) && skip-- <= 0)
				page.add(p);
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onPoiSearched(new PoiResult(page), CODE_OK);
			}
		});
	}
}
