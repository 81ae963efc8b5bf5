/*
 * Holder for a list row with a logo, name, a number field, title, info text, one image, a time and
 * three more text fields. getView inflates the row and stores the TxRengouNew in its tag, and the
 * constructor resolves every child view once. set ignores its String argument and loads the same
 * fixed asset image into the logo and the image, so every text view keeps its layout content.
 * onClick receives taps on the detail container and takes no action in any case.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;

public class TxRengouNew extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup Parent) {

        // A null root returns the layout's root view unattached; the Parent argument is not read.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_tx_rengou_new, null);
        TxRengouNew holder = new TxRengouNew(view);
        view.setTag(holder);
        return view;
    }

    public TxRengouNew(View mView) {
        this.contentview = mView;
        context = mView.getContext();
        initView();
    }

    public LinearLayout clklin_detail;
    public MImageView iv_logo;
    public TextView tv_name;
    public TextView tv_num;
    public TextView tv_title;
    public TextView tv_info;
    public MImageView iv_img;
    public TextView tv_time;
    public TextView tv_zan;
    public TextView tv_pl;
    public TextView tv_sc;

    private void initView() {
        contentview.setTag(this);
        clklin_detail = (LinearLayout) contentview
                .findViewById(R.id.clklin_detail);
        iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        tv_num = (TextView) contentview.findViewById(R.id.tv_num);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_info = (TextView) contentview.findViewById(R.id.tv_info);
        iv_img = (MImageView) contentview.findViewById(R.id.iv_img);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_zan = (TextView) contentview.findViewById(R.id.tv_zan);
        tv_pl = (TextView) contentview.findViewById(R.id.tv_pl);
        tv_sc = (TextView) contentview.findViewById(R.id.tv_sc);
        // Only the detail container gets this holder as its click listener.
        clklin_detail.setOnClickListener(this);
    }

    public void set(final String item) {
        iv_logo.setObj("ASSETS:b.png");
        iv_img.setObj("ASSETS:b.png");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clklin_detail:
                break;

            default:
                break;
        }
    }
}
