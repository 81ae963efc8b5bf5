/*
 * Inflates a list row from item_haoyou holding an image and a text view, and keeps this holder as
 * the row's tag. set loads one fixed ASSETS-prefixed image string and one fixed literal.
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

public class Haoyou extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context cxt, ViewGroup vg) {
        View v = LayoutInflater.from(cxt).inflate(R.layout.item_haoyou, null);
        // Storing the holder as the tag lets a reused row be rebound through getTag without
        // repeating the findViewById lookups.
        v.setTag(new Haoyou(v));
        return v;
    }

    public Haoyou(View v) {
        this.contentview = v;
        this.context = contentview.getContext();
        initView();
    }

    public LinearLayout  mLinearLayout;
    public MImageView  mMImageView;
    public TextView  mTextView;
    private void initView() {
        contentview.setTag(this);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView = (TextView) contentview.findViewById(R.id.mTextView);
    }

    /**
     * Each call writes the same values, so rows bound from different items look alike.
     */
    public void set(String item) {
    	mMImageView.setObj("ASSETS:b.png");
    	mTextView.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
    }
}
