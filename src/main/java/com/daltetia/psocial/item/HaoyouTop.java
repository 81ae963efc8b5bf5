/*
 * Header row inflated from item_haoyou_top with an image and a count text view. getView pairs the
 * view with this holder through its tag, and set fills both children with fixed values.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

public class HaoyouTop extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context cxt, ViewGroup vg) {
        // Inflated without a parent, so the root's layout parameters apply only once a list adds
        // the row.
        View v = LayoutInflater.from(cxt).inflate(R.layout.item_haoyou_top, null);
        v.setTag(new HaoyouTop(v));
        return v;
    }

    public HaoyouTop(View v) {
        this.contentview = v;
        this.context = contentview.getContext();
        initView();
    }

    public LinearLayout  mLinearLayout;
    public MImageView  mMImageView;
    public TextView  mTextView_count;
    private void initView() {
        contentview.setTag(this);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_count = (TextView) contentview.findViewById(R.id.mTextView_count);
    }

    /**
     * Every call writes the same fixed image string and text.
     */
    public void set(String item) {
    	mMImageView.setObj("ASSETS:b.png");
    	mTextView_count.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
    }
}
