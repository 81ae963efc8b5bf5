/*
 * Lets the user pick a place with AMap. A map tap sets center and runs a search with no keyword,
 * limited to 1000 m around that point. Each text change searches for the trimmed text. At start,
 * center comes from the app's stored lat and lng when both parse as numbers. Every search result
 * replaces the list's adapter, and a tapped row is returned as a PoiItem extra before the screen
 * closes. The MapView receives the create, save-state and destroy calls it needs.
 */
package com.daltetia.shoppingcar.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.ada.AdaAddressSearch;
import com.mdx.framework.activity.MActivity;

import java.util.ArrayList;

/**
 * Picks a place: tapping the map lists the places near that point, typing lists the places whose
 * name or address holds the text, and tapping a listed place returns it (PoiItem in "data").
 */
public class ActSelectAddress extends MActivity implements PoiSearch.OnPoiSearchListener {
	private MapView mapView;
	private ListView list;
	/**
	 * The point that searches without a keyword use; it stays null until a map tap or a stored
	 * position that parses.
	 */
	private LatLonPoint center;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_select_address);
		mapView = (MapView) findViewById(R.id.selectaddress_map);
		list = (ListView) findViewById(R.id.selectaddress_list);
		EditText search = (EditText) findViewById(R.id.selectaddress_edtsearch);
		mapView.onCreate(savedInstanceState);
		mapView.getMap().setOnMapClickListener(new AMap.OnMapClickListener() {
			@Override
			public void onMapClick(LatLng latLng) {
				center = new LatLonPoint(latLng.latitude, latLng.longitude);
				search("");
			}
		});
		search.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Clearing the text runs the search with no keyword again, which brings back the
				// places near center.
				search(s.toString().trim());
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				setResult(RESULT_OK, new Intent().putExtra("data", (PoiItem) parent.getItemAtPosition(position)));
				finish();
			}
		});
		try {
			// If either value is not a number, center stays null and the first search is skipped.
			center = new LatLonPoint(Double.parseDouble(com.app.taoxin.F.lat), Double.parseDouble(com.app.taoxin.F.lng));
			search("");
		} catch (NumberFormatException e) {
			// no known position yet: wait for a tap or a search text
		}
	}

	/** With a keyword the whole list is searched, without it the places within 1 km of the picked point. */
	private void search(String keyword) {
		// Each call creates a new PoiSearch with an empty type and city.
		PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query(keyword, "", ""));
		if (keyword.length() == 0) {
			// With no keyword and no center there is no point to search around, so no request is
			// sent.
			if (center == null) return;
			poiSearch.setBound(new PoiSearch.SearchBound(center, 1000));
		}
		poiSearch.setOnPoiSearchListener(this);
		poiSearch.searchPOIAsyn();
	}

	@Override
	public void onPoiSearched(PoiResult result, int code) {
		// A null result shows an empty list rather than keeping the old rows; code is not checked.
		list.setAdapter(new AdaAddressSearch(this, result == null ? new ArrayList<PoiItem>() : result.getPois()));
	}

	@Override
	public void onPoiItemSearched(PoiItem item, int code) {
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		mapView.onDestroy();
		super.onDestroy();
	}
}
