/*
 * Holder for a list row with a logo, name, title, info text, three images, a time and three more
 * text fields. getView inflates the row and stores the TxRengouDaren in its tag, and the
 * constructor looks up every child view once. set ignores its String argument and points the logo
 * and all three images at the same fixed asset image, so every text view keeps what the layout
 * defines. Taps on the detail container reach onClick, whose cases take no action.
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

public class TxRengouDaren extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup Parent) {

        // A null root returns the layout's root view unattached; the Parent argument is not read.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_tx_rengou_daren, null);
        TxRengouDaren holder = new TxRengouDaren(view);
        // Keeping the holder in the tag lets a recycling adapter reuse the looked-up views through
        // getTag.
        view.setTag(holder);
        return view;
    }

    public TxRengouDaren(View mView) {
        this.contentview = mView;
        context = mView.getContext();
        initView();
    }

    public LinearLayout clklin_detail;
    public MImageView iv_logo;
    public TextView tv_name;
    public TextView tv_title;
    public TextView tv_info;
    public MImageView iv_img1;
    public MImageView iv_img2;
    public MImageView iv_img3;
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
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_info = (TextView) contentview.findViewById(R.id.tv_info);
        iv_img1 = (MImageView) contentview.findViewById(R.id.iv_img1);
        iv_img2 = (MImageView) contentview.findViewById(R.id.iv_img2);
        iv_img3 = (MImageView) contentview.findViewById(R.id.iv_img3);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_zan = (TextView) contentview.findViewById(R.id.tv_zan);
        tv_pl = (TextView) contentview.findViewById(R.id.tv_pl);
        tv_sc = (TextView) contentview.findViewById(R.id.tv_sc);
        // Only the detail container is clickable; the images and text views get no listener.
        clklin_detail.setOnClickListener(this);
    }

    public void set(final String item) {
        iv_logo.setObj("ASSETS:b.png");
        iv_img1.setObj("ASSETS:b.png");
        iv_img2.setObj("ASSETS:b.png");
        iv_img3.setObj("ASSETS:b.png");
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
