/*
 * Holds a label cell that pairs a logo image with a text line. getView inflates
 * item_store_goods_lable, and the constructor looks up miv_logo and tv_content once, so later
 * binding needs no repeated findViewById calls.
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

public class StoreGoodsLable extends BaseItem {

    public MImageView miv_logo;
    public TextView tv_content;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_store_goods_lable, null);
        StoreGoodsLable item = new StoreGoodsLable(v);
        v.setTag(item);
        return v;
    }

    public StoreGoodsLable(View contentview) {
        super();
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        // Tagging the root with this holder lets an adapter recover it from a recycled view
        // through getTag.
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        miv_logo = (MImageView) contentview.findViewById(R.id.miv_logo);
        tv_content = (TextView) contentview.findViewById(R.id.tv_content);
    }

    public void set(String someString) {

    }

}
