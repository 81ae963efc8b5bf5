/*
 * Holder for a property advertisement carousel. It inflates a layout holding a CirleCurr banner
 * widget and tags the view with itself. On set, it wraps the given EntityAdvertisement list in an
 * AdaFangchanAdvertisementBanner built with this holder's context.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaFangchanAdvertisementBanner;
import com.app.taoxin.entity.EntityAdvertisement;
import com.mdx.framework.widget.banner.CirleCurr;

import java.util.List;

/**
 * 房产广告轮播图
 *
 */
public class FangchanAdvertisementBanner extends BaseItem {

    public CirleCurr mCirleCurr;


    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_fangchan_advertisement_banner, null);
        view.setTag(new FangchanAdvertisementBanner(view));
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        this.findVMethod();
    }

    public FangchanAdvertisementBanner(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void findVMethod() {
        mCirleCurr = (CirleCurr) contentview.findViewById(R.id.mCirleCurr);
    }

    public void set(List<EntityAdvertisement> mEntityAdvertisements) {
        // Each call creates a new adapter, so binding the holder again replaces the whole list the
        // carousel shows instead of appending to it.
        mCirleCurr.setAdapter(new AdaFangchanAdvertisementBanner(context, mEntityAdvertisements));
    }

}
