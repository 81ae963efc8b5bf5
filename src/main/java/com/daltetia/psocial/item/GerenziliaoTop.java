/*
 * Builds a header row from item_gerenziliao_top with an image and a name. set points the image at
 * a fixed ASSETS-prefixed string and writes a fixed literal as the name.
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

public class GerenziliaoTop extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context cxt, ViewGroup vg) {
        View v = LayoutInflater.from(cxt).inflate(R.layout.item_gerenziliao_top, null);
        // The holder is kept as the view's tag, which initView sets again, so callers fetch it
        // with getTag when the row is reused.
        v.setTag(new GerenziliaoTop(v));
        return v;
    }

    public GerenziliaoTop(View v) {
        this.contentview = v;
        this.context = contentview.getContext();
        initView();
    }

    public LinearLayout  mLinearLayout;
    public MImageView  mMImageView;
    public TextView  mTextView_name;
    private void initView() {
        contentview.setTag(this);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
    }

    /**
     * The image and name values are fixed, so every bound row looks the same.
     */
    public void set(String item) {
    	mMImageView.setObj("ASSETS:b.png");
    	mTextView_name.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
    }
}
