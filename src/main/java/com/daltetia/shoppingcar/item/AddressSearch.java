/*
 * Binds one map search result to a list row. getView inflates the row layout and builds an
 * AddressSearch around it. The constructor looks up the two text views and tags the root with the
 * holder, so an adapter can later fetch the holder from the view's tag and call set with a
 * PoiItem.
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

public class AddressSearch extends BaseItem {
    public TextView tv_title;
    public TextView tv_address;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_search, null);
        AddressSearch inStance = new AddressSearch(view);
        view.setTag(inStance);
        return view;
    }

    public AddressSearch(View root) {
        this.contentview = root;
        this.context = this.contentview.getContext();
        this.initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    public void set(PoiItem poiItem) {
        tv_title.setText(poiItem.getTitle());
        // The parts are joined with no separator: province A, city B, getAdName C and snippet D
        // give ABCD. A null part shows as the text null.
        tv_address.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
    }

    private void findVMethod() {
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_address = (TextView) contentview.findViewById(R.id.tv_address);
    }
}
