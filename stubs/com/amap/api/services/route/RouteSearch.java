// Stand-in for the AMap route SDK (not served by any registry): there is no road or bus network here,
// so walk and drive routes are the straight line from start to end (one step, headed by compass
// direction; walking at 1.2 m/s, driving at 30 km/h) and no bus route is found. Answers arrive on
// the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
	public static final int CODE_OK = 1000;
	private static final String[] DIRECTIONS = { "北", "东北", "东", "东南", "南", "西南", "西", "西北" };

	public interface OnRouteSearchListener {
		void onBusRouteSearched(List<BusPath> paths, int code);

		void onDriveRouteSearched(List<DrivePath> paths, int code);

		void onWalkRouteSearched(List<WalkPath> paths, int code);
	}

	public static class FromAndTo {
		final LatLonPoint from, to;

		public FromAndTo(LatLonPoint from, LatLonPoint to) {
			this.from = from;
			this.to = to;
		}
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnRouteSearchListener listener;

	/**
	 * The context is not kept in this stub, while AMap's RouteSearch needs it to reach its online
	 * route service.
	 */
	public RouteSearch(Context context) {
	}

	public void setRouteSearchListener(OnRouteSearchListener listener) {
		this.listener = listener;
	}

	/** [metres, bearing in degrees] */
	private static float[] line(FromAndTo ft) {
		float[] r = new float[2];
		Location.distanceBetween(ft.from.getLatitude(), ft.from.getLongitude(), ft.to.getLatitude(), ft.to.getLongitude(), r);
		return r;
	}

	private static String direction(float bearing) {
		return DIRECTIONS[(int) Math.floor(((bearing + 360 + 22.5) % 360) / 45)];
	}

	public void calculateWalkRouteAsyn(FromAndTo ft) {
		float[] l = line(ft);
		final WalkPath p = new WalkPath(Collections.singletonList(new WalkStep("", direction(l[1]), l[0], "到达终点")), l[0],
				(long) (l[0] / 1.2f));
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onWalkRouteSearched(Collections.singletonList(p), CODE_OK);
			}
		});
	}

	public void calculateDriveRouteAsyn(FromAndTo ft) {
		float[] l = line(ft);
		final DrivePath p = new DrivePath(Collections.singletonList(new DriveStep("", direction(l[1]), l[0], "到达终点")), l[0],
				(long) (l[0] / 8.33f));
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onDriveRouteSearched(Collections.singletonList(p), CODE_OK);
			}
		});
	}

	/** No bus lines are known, so the list is always empty. */
	public void calculateBusRouteAsyn(FromAndTo ft, String city) {
		// The city argument is ignored in this stub, while AMap uses it to limit the bus route
		// search to that city.
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onBusRouteSearched(new ArrayList<BusPath>(), CODE_OK);
			}
		});
	}
}
