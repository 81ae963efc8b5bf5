/*
 * Header for the nearby-groups list, showing a horizontal strip of group categories. set appends
 * the given list's categories to mMCategorys and installs a new AdaFxFunjindequnTopList over that
 * accumulated list.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaFxFunjindequnTopList;
import com.mdx.framework.widget.HorizontalListView;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MCategoryList;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近的群 头部
 */
public class FxFunjindequnTop extends BaseItem {
    public FxFunjindequnTop(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    public static View getView(Context context, ViewGroup viewGroup) {
        @SuppressLint("InflateParams")
		View v = LayoutInflater.from(context).inflate(R.layout.item_fx_funjindequn_top, null);
        FxFunjindequnTop item = new FxFunjindequnTop(v);
        v.setTag(item);
        return v;
    }

    private void initView() {
        contentview.setTag(this);
        mHorizontalListView = (HorizontalListView) contentview.findViewById(R.id.mHorizontalListView);

    }


    public HorizontalListView mHorizontalListView;
    public List<MCategory> mMCategorys = new ArrayList<MCategory>();

    public void set(MCategoryList item) {
        // Appends rather than replaces: two calls with the same four-entry list leave eight
        // categories, and each shows twice.
        mMCategorys.addAll(item.list);
        mHorizontalListView.setAdapter(new AdaFxFunjindequnTopList(context, mMCategorys));
    }
}
