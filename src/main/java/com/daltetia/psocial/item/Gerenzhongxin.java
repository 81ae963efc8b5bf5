/*
 * Holds the views of a list row inflated from item_gerenzhongxin: a remark, a time and a
 * FixGridLayout. getView creates the row and tags it with this holder, and set fills both text
 * views with the same fixed text.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

public class Gerenzhongxin extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context cxt, ViewGroup vg) {
        // No parent is passed, so the root's layout parameters apply only once a list adds the
        // row.
        View v = LayoutInflater.from(cxt).inflate(R.layout.item_gerenzhongxin, null);
        v.setTag(new Gerenzhongxin(v));
        return v;
    }

    public Gerenzhongxin(View v) {
        this.contentview = v;
        this.context = contentview.getContext();
        initView();
    }

    public LinearLayout  mLinearLayout;
    public TextView  mTextView_remark;
    public TextView  mTextView_time;
    public FixGridLayout  mFixGridLayout;
    private void initView() {
        contentview.setTag(this);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
    }

    /**
     * Both text views receive one identical literal. mFixGridLayout is left as inflated.
     */
    public void set(String item) {
    	mTextView_remark.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
    	mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
    }
}
