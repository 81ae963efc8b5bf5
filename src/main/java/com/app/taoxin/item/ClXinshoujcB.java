/*
 * Renders one tutorial article row. set writes the title, a shortened time, the count text and the
 * cover image. It also makes the whole row open FrgPubWebView inside TitleAct, titled "详情", with
 * the article's url.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgPubWebView;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MNews;

/**
 * 新手教程ClXinshoujcB
 */
public class ClXinshoujcB extends BaseItem {
    public TextView xinshoujc_tv_title;
    public MImageView xinshoujc_mimgv;
    public TextView xinshoujc_tv_llliang;
    public TextView xinshoujc_tv_time;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_cl_xinshoujc_b, null);
        ClXinshoujcB item = new ClXinshoujcB(contentview);
        contentview.setTag(item);
        return contentview;
    }

    public ClXinshoujcB(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        xinshoujc_tv_title = (TextView) contentview
                .findViewById(R.id.xinshoujc_tv_title);
        xinshoujc_mimgv = (MImageView) contentview
                .findViewById(R.id.xinshoujc_mimgv);
        xinshoujc_tv_llliang = (TextView) contentview
                .findViewById(R.id.xinshoujc_tv_llliang);
        xinshoujc_tv_time = (TextView) contentview
                .findViewById(R.id.xinshoujc_tv_time);
    }

    public void set(final MNews item) {
        xinshoujc_tv_title.setText(item.title);
        // item.time must be non-null. Only its first 10 characters are shown, so a 19-character
        // timestamp keeps its leading 10; shorter values pass through unchanged.
        if (item.time.length() > 10) {
            xinshoujc_tv_time.setText(item.time.substring(0, 10));
        } else {
            xinshoujc_tv_time.setText(item.time);
        }
        xinshoujc_tv_llliang.setText(item.num);
        xinshoujc_mimgv.setObj(item.img);
        // The listener is set on the whole row each time set runs and captures that call's item. A
        // reused row therefore opens the article it currently shows.
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgPubWebView.class,
                        TitleAct.class, "title", "详情", "url", item.url);
            }
        });
    }
}
