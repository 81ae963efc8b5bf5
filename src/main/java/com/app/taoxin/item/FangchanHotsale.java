/*
 * Holder for the hot-selling properties block. set builds an AdapterFangchanHotSale for the given
 * list and mid, clears rows from an earlier call, and adds one adapter row per entry to
 * ll_fangchan_hotsale. The more link opens FrgStoreDetail in ClTitleAct with the mid and type 1.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.ada.AdapterFangchanHotSale;
import com.app.taoxin.entity.EntityHotSale;
import com.app.taoxin.frg.FrgStoreDetail;
import com.mdx.framework.utility.Helper;

import java.util.List;

/**
 * 热销房产
 *
 */
public class FangchanHotsale extends BaseItem {

    public LinearLayout ll_more;
    public LinearLayout ll_fangchan_hotsale;
    public AdapterFangchanHotSale adapter;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_fangchan_hotsale, null);
        view.setTag(new FangchanHotsale(view));
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        this.findVMethod();
    }

    public FangchanHotsale(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void findVMethod() {
        ll_more = (LinearLayout) contentview.findViewById(R.id.ll_more);
        ll_fangchan_hotsale = (LinearLayout) contentview.findViewById(R.id.ll_fangchan_hotsale);
    }

    public void set(final String mid, List<EntityHotSale> entityHotSaleList) {
        adapter = new AdapterFangchanHotSale(this.context, mid, entityHotSaleList);
        // Clearing before adding stops repeat set calls from stacking duplicates. An empty list
        // leaves the container empty.
        if (ll_fangchan_hotsale != null && ll_fangchan_hotsale.getChildCount() > 0) {
            ll_fangchan_hotsale.removeAllViews();
        }
        for (int i = 0; i < entityHotSaleList.size(); i++) {
            // Rows come from getDropDownView with no recycled view, so five entries build five new
            // children on every call. A null list throws at size().
            ll_fangchan_hotsale.addView(adapter.getDropDownView(i, null, null));
        }
        ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures the mid parameter, so each rebind points the more link at
                // the new id.
                Helper.startActivity(context, FrgStoreDetail.class, ClTitleAct.class, "mid", mid, "type", 1);
            }
        });
    }

}
