/*
 * Static header for the full review list: it only inflates item_lc_quanbupingjia_top and attaches
 * a holder as the tag, and binds no views or data.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;

public class LcQuanbupingjiaTop extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_lc_quanbupingjia_top, null);
        LcQuanbupingjiaTop holder = new LcQuanbupingjiaTop(view);
        view.setTag(holder);
        return view;
    }

    public LcQuanbupingjiaTop(View mViews) {
        contentview = mViews;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        // getView later stores this same holder as the tag, so getTag on the inflated view returns
        // this object either way.
        contentview.setTag(this);
    }

    public void set(String vals) {


    }


}
