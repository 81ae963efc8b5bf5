/*
 * Plans routes from the device's one-shot location to a store, in one ListView that switches
 * between a route list and a step list. onCreate parses the store point from the extras and starts
 * the AMap location client. onLocationChanged builds fromAndTo and calls search, which picks bus,
 * drive or walk from the checked radio button. The matching route callback fills the list through
 * showRoutes, and tapping a row swaps in that path's steps through showSteps. Back and mode
 * changes both rerun search, and showingSteps decides whether back stays on the screen.
 */
package com.daltetia.udowsmap.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.daltetia.udowsmap.R;
import com.daltetia.udowsmap.adapter.BusAdapter;
import com.daltetia.udowsmap.adapter.BusStepAdapter;
import com.daltetia.udowsmap.adapter.DriveAdapter;
import com.daltetia.udowsmap.adapter.DriveStepAdapter;
import com.daltetia.udowsmap.adapter.WalkStepAdapter;
import com.daltetia.udowsmap.adapter.WalkingAdapter;

import java.util.List;

/**
 * Routes from the user's position to a store (extras storename, storeinfo, storelat, storelog), by
 * bus, car or on foot. Tapping a route lists its steps; back returns to the routes.
 */
public class ActivityRoute extends Activity implements RouteSearch.OnRouteSearchListener, AMapLocationListener {
	private ListView lv_route;
	private TextView tv_route_empty;
	private RadioGroup rg_route;
	private RouteSearch routeSearch;
	private AMapLocationClient locationClient;
	/**
	 * Destination, built once from the extras; it stays null when they fail to parse, and then no
	 * search is ever set up.
	 */
	private LatLonPoint store;
	/**
	 * Null until a location fix arrives; search returns at once while it is null, so radio changes
	 * before the fix do nothing.
	 */
	private RouteSearch.FromAndTo fromAndTo;
	/**
	 * City of the fix, needed by the bus search; it is empty until a fix arrives.
	 */
	private String city = "";
	/**
	 * True while the list shows a path's steps; it makes back return to the route list instead of
	 * leaving.
	 */
	private boolean showingSteps;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_route);
		((TextView) findViewById(R.id.tv_route_name)).setText(getIntent().getStringExtra("storename"));
		((TextView) findViewById(R.id.tv_route_address)).setText(getIntent().getCharSequenceExtra("storeinfo"));
		lv_route = (ListView) findViewById(R.id.lv_route);
		tv_route_empty = (TextView) findViewById(R.id.tv_route_empty);
		// The empty view's text doubles as the status line (locating, planning, no route) whenever
		// the list has no rows.
		lv_route.setEmptyView(tv_route_empty);
		rg_route = (RadioGroup) findViewById(R.id.rg_route);
		findViewById(R.id.iv_route_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		try {
			// A missing extra (parseDouble(null) throws NullPointerException) or a non-number
			// (NumberFormatException) lands in the catch. Returning early leaves routeSearch and
			// locationClient null, which is why onDestroy checks for null.
			store = new LatLonPoint(Double.parseDouble(getIntent().getStringExtra("storelat")),
					Double.parseDouble(getIntent().getStringExtra("storelog")));
		} catch (RuntimeException e) {
			tv_route_empty.setText("商家没有位置信息");
			return;
		}
		routeSearch = new RouteSearch(this);
		routeSearch.setRouteSearchListener(this);
		// Every mode change reruns the search with the newly checked kind.
		rg_route.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				search();
			}
		});
		tv_route_empty.setText("正在定位...");
		locationClient = new AMapLocationClient(getApplicationContext());
		AMapLocationClientOption option = new AMapLocationClientOption();
		// One fix is enough: the route is planned from that point, and later movement does not
		// update it.
		option.setOnceLocation(true);
		locationClient.setLocationOption(option);
		locationClient.setLocationListener(this);
		locationClient.startLocation();
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		// A non-zero error code means no usable fix; fromAndTo stays null, so the radio buttons
		// stay inert.
		if (location.getErrorCode() != 0) {
			tv_route_empty.setText("定位失败，无法规划路线");
			return;
		}
		city = location.getCity();
		fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(location.getLatitude(), location.getLongitude()), store);
		search();
	}

	/** Searches routes of the checked kind. */
	private void search() {
		if (fromAndTo == null) {
			return;
		}
		// Clearing the adapter drops the previous mode's rows and lets the empty view show the
		// planning text while the asynchronous search runs.
		showingSteps = false;
		lv_route.setAdapter(null);
		tv_route_empty.setText("正在规划路线...");
		// Any id other than bus or drive, including -1 when nothing is checked, falls through to
		// walking.
		int id = rg_route.getCheckedRadioButtonId();
		if (id == R.id.rb_route_bus) {
			routeSearch.calculateBusRouteAsyn(fromAndTo, city);
		} else if (id == R.id.rb_route_drive) {
			routeSearch.calculateDriveRouteAsyn(fromAndTo);
		} else {
			routeSearch.calculateWalkRouteAsyn(fromAndTo);
		}
	}

	private void showRoutes(BaseAdapter adapter, AdapterView.OnItemClickListener click) {
		// Set before the adapter so that an empty result shows the no-route text in the empty
		// view.
		tv_route_empty.setText("没有找到路线");
		lv_route.setAdapter(adapter);
		lv_route.setOnItemClickListener(click);
	}

	private void showSteps(BaseAdapter adapter) {
		showingSteps = true;
		lv_route.setAdapter(adapter);
		// Removing the click listener stops step rows from being handled as route picks.
		lv_route.setOnItemClickListener(null);
	}

	@Override
	public void onBusRouteSearched(final List<BusPath> paths, int code) {
		showRoutes(new BusAdapter(this, paths), new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The final paths list is the same one the adapter was built from, so position
				// indexes the tapped route.
				showSteps(new BusStepAdapter(ActivityRoute.this, paths.get(position).getSteps()));
			}
		});
	}

	@Override
	public void onDriveRouteSearched(final List<DrivePath> paths, int code) {
		showRoutes(new DriveAdapter(this, paths), new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showSteps(new DriveStepAdapter(paths.get(position).getSteps(), ActivityRoute.this));
			}
		});
	}

	@Override
	public void onWalkRouteSearched(final List<WalkPath> paths, int code) {
		showRoutes(new WalkingAdapter(this, paths), new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showSteps(new WalkStepAdapter(paths.get(position).getSteps(), ActivityRoute.this));
			}
		});
	}

	@Override
	public void onBackPressed() {
		if (showingSteps) {
			// Going back rebuilds the route list by searching again rather than reusing the
			// earlier result.
			search();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		if (locationClient != null) {
			// Null when the store point failed to parse and location was never started.
			locationClient.onDestroy();
		}
		super.onDestroy();
	}
}
