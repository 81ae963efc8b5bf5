/*
 * Holds a list cell with a time text view and a check image, both found once when the holder is
 * built and exposed as public fields. set ignores its argument, so any text or checked state has
 * to be written to tv_time and iv_checked directly.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;

public class MiaoshaTime extends BaseItem {
    public TextView tv_time;
    public ImageView iv_checked;
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_miaosha_time, null);
        contentview.setTag(new MiaoshaTime(contentview));
        return contentview;
    }

    public MiaoshaTime(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView()
    {

        contentview.setTag(this);
        tv_time = contentview.findViewById(R.id.tv_time);
        iv_checked = contentview.findViewById(R.id.iv_checked);
    }

    public void set(String str){

    }
}
