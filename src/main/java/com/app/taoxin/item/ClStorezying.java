/*
 * Holds a store category row with a title and a grid of its sub-categories; getView creates and
 * tags the holder, and set fills both views.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaClStorezyingSon;
import com.app.taoxin.view.MyGridViews;
import com.daltetia.fx.proto.MCategory;

public class ClStorezying extends BaseItem {
    public TextView storezying_tv_title;
    public MyGridViews storezying_mgridv;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(
                R.layout.item_cl_storezying, null);
        contentview.setTag(new ClStorezying(contentview));
        return contentview;
    }

    /**
     * The constructor tags the view with this holder and looks up the title and grid once.
     */
    public ClStorezying(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        storezying_tv_title = (TextView) contentview
                .findViewById(R.id.storezying_tv_title);
        storezying_mgridv = (MyGridViews) contentview
                .findViewById(R.id.storezying_mgridv);
    }

    /**
     * Installs a new AdaClStorezyingSon on each bind, handing it the category's sons list and mid
     * unchanged. The title comes straight from ite.title.
     */
    public void set(MCategory ite, String mid) {
        storezying_tv_title.setText(ite.title);
        storezying_mgridv.setAdapter(new AdaClStorezyingSon(context, ite.sons,
                mid));
    }
}
