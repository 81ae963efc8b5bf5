/*
 * Holder for a header row with one image and four clickable text tabs. getView inflates the row
 * and keeps the TxRengouTop in its tag. initView resolves the views and makes this holder the
 * click listener of each tab, but not of the image. set ignores its argument and loads a fixed
 * asset image into the image view. onClick tells the tabs apart by id, and every branch is empty,
 * so a tap has no effect.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;

public class TxRengouTop extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup Parent) {

        // A null root returns the layout's root view unattached; Parent is not read.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_tx_rengou_top, null);
        TxRengouTop holder = new TxRengouTop(view);
        view.setTag(holder);
        return view;
    }

    public TxRengouTop(View mView) {
        this.contentview = mView;
        context = mView.getContext();
        initView();
    }

    public MImageView iv_huodong;
    public TextView clktv_guangchang;
    public TextView clktv_darenxiu;
    public TextView clktv_guangbo;
    public TextView clktv_shangxin;

    private void initView() {
        contentview.setTag(this);
        iv_huodong = (MImageView) contentview.findViewById(R.id.iv_huodong);
        clktv_shangxin = (TextView) contentview
                .findViewById(R.id.clktv_shangxin);
        clktv_guangbo = (TextView) contentview.findViewById(R.id.clktv_guangbo);
        clktv_darenxiu = (TextView) contentview
                .findViewById(R.id.clktv_darenxiu);
        clktv_guangchang = (TextView) contentview
                .findViewById(R.id.clktv_guangchang);
        clktv_shangxin.setOnClickListener(this);
        clktv_guangbo.setOnClickListener(this);
        clktv_darenxiu.setOnClickListener(this);
        clktv_guangchang.setOnClickListener(this);
    }

    public void set(final String item) {
        iv_huodong.setObj("ASSETS:b.png");
    }

    @Override
    public void onClick(View v) {
        // The ids are compared in an if-else chain, and a view other than the four tabs matches no
        // branch.
        if (v.getId() == R.id.clktv_shangxin) {

        } else if (v.getId() == R.id.clktv_guangbo) {

        } else if (v.getId() == R.id.clktv_darenxiu) {

        } else if (v.getId() == R.id.clktv_guangchang) {

        }

    }
}
