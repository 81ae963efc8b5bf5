/*
 * Runs an AMap place search on creation, with whatever the field holds, and again on each search
 * tap. The results replace items and a two-line text list (title above address) in the same order,
 * so a tapped position maps to its PoiItem. Choosing a place either broadcasts it as a Pois with
 * message 3 when the host is ActChooseAddress or returns it as the activity result. In both cases
 * the screen then closes.
 */
package com.app.taoxin.frg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ActChooseAddress;
import com.mdx.framework.Frame;
import com.daltetia.shoppingcar.model.Pois;

import java.util.ArrayList;
import java.util.List;

/**
 * Place picker: searches places for the typed keyword (near the user when a location is known).
 * The chosen place goes back as the result ("area" text, "latlng" point), or, in ActChooseAddress,
 * as a Pois to the activity and group creation screens (message 3).
 */
public class FrgPickAddress extends BaseFrg implements PoiSearch.OnPoiSearchListener {
    public EditText pickaddress_et_key;
    public ListView pickaddress_listv;
    /**
     * Mirrors the shown list row for row and is refilled on every search, so a position from the
     * list always indexes the latest results.
     */
    private final List<PoiItem> items = new ArrayList<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        setContentView(R.layout.frg_pick_address);
        pickaddress_et_key = (EditText) findViewById(R.id.pickaddress_et_key);
        pickaddress_listv = (ListView) findViewById(R.id.pickaddress_listv);
        findViewById(R.id.pickaddress_btn_search).setOnClickListener(this);
        pickaddress_listv.setOnItemClickListener((parent, view, position, id) -> choose(items.get(position)));
        loaddata();
    }

    public void loaddata() {
        // The query uses the typed keyword, an empty type and F.city, so an empty field still
        // searches within that city.
        PoiSearch search = new PoiSearch(getContext(), new PoiSearch.Query(pickaddress_et_key.getText().toString().trim(), "", F.city));
        // The search is limited to 5000 metres around the user only when both coordinates are
        // known; an empty F.lat or F.lng leaves it city-wide.
        if (F.lat.length() > 0 && F.lng.length() > 0)
            search.setBound(new PoiSearch.SearchBound(new LatLonPoint(Double.valueOf(F.lat), Double.valueOf(F.lng)), 5000));
        search.setOnPoiSearchListener(this);
        search.searchPOIAsyn();
    }

    @Override
    public void onClick(View v) {
        loaddata();
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // Cleared first so a failed search (null result or no pois) shows an empty list instead of
        // the previous places.
        items.clear();
        List<String> names = new ArrayList<>();
        if (result != null && result.getPois() != null) items.addAll(result.getPois());
        for (PoiItem p : items) names.add(p.getTitle() + "\n" + p.getSnippet());
        pickaddress_listv.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {
    }

    private void choose(PoiItem p) {
        // Joins city, district and address with no separators, e.g. 杭州市, 西湖区 and 文三路 give
        // 杭州市西湖区文三路.
        String area = p.getCityName() + p.getAdName() + p.getSnippet();
        if (getActivity() instanceof ActChooseAddress) {
            Pois pois = new Pois();
            pois.setTitle(p.getTitle());
            pois.setAddress(p.getSnippet());
            pois.setLat("" + p.getLatLonPoint().getLatitude());
            pois.setLng("" + p.getLatLonPoint().getLongitude());
            // One comma-separated target string names both creation screens, so both get the same
            // Pois.
            Frame.HANDLES.sentAll("FrgCreateHuodong,FrgFxCreateQunFirst", 3, pois);
        } else {
            // area and the LatLonPoint travel only on this path; the Pois path sends title,
            // address and coordinates as strings instead.
            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("area", area).putExtra("latlng", p.getLatLonPoint()));
        }
        // Both paths close the picker after delivering the place.
        finish();
    }
}
