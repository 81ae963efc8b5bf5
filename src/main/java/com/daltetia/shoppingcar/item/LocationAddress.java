/*
 * Binds one PoiItem to a list row, like the search row but with an extra label shown only for the
 * current location. Callers must call setCurrent before set, because set reads isCurrent when it
 * decides the label's visibility. Changing the flag afterwards has no visible effect until set
 * runs again.
 */
package com.daltetia.shoppingcar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.daltetia.shoppingcar.R;

public class LocationAddress extends BaseItem {

    public TextView tv_current;
    public TextView tv_title;
    public TextView tv_address;
    /**
     * Defaults to false, so the label stays hidden unless setCurrent(true) comes before set.
     */
    private boolean isCurrent = false;

    public LocationAddress(View root) {
        this.contentview = root;
        this.context = this.contentview.getContext();
        this.initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wm_location_address, null);
        LocationAddress inStance = new LocationAddress(view);
        view.setTag(inStance);
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    public void set(PoiItem poiItem) {
        tv_title.setText(poiItem.getTitle());
        tv_address.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
        // GONE rather than INVISIBLE, so a hidden label takes no space in the row.
        tv_current.setVisibility(isCurrent ? View.VISIBLE : View.GONE);
    }

    public void setCurrent(boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    private void findVMethod() {
        tv_current = (TextView) contentview.findViewById(R.id.tv_current);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_address = (TextView) contentview.findViewById(R.id.tv_address);
    }
}
