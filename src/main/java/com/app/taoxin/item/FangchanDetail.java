/*
 * Holder for the property detail row. getView inflates item_fangchan_detail and returns it tagged
 * with a new holder. The holder's constructor stores the view and its context and tags the view
 * with itself.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;

/**
 * 房产详情
 *
 */
public class FangchanDetail extends BaseItem {

    /**
     * The view is inflated with a null parent, so layout_ attributes on the layout's root take
     * effect only once a parent adds the view.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_fangchan_detail, null);
        view.setTag(new FangchanDetail(view));
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        this.findVMethod();
    }

    public FangchanDetail(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void findVMethod() {

    }

    public void set(String str) {

    }
}
