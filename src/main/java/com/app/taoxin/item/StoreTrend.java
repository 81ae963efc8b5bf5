/*
 * Binds one store trend entry into an item_store_trend row. getView creates the view and its
 * holder, and set copies the entry's content and creation time into their two text views.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.fx.proto.MStoreTrends;

public class StoreTrend extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_store_trend, null);
        contentView.setTag(new StoreTrend(contentView));
        return contentView;
    }

    public StoreTrend(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    public TextView tv_content;
    public TextView tv_create_time;

    private void findVMethod() {
        tv_content = (TextView) contentview.findViewById(R.id.tv_content);
        tv_create_time = (TextView) contentview.findViewById(R.id.tv_create_time);
    }

    /**
     * Each text is written only when its value is neither null nor empty, so a blank value leaves
     * the text of a previously bound entry in place. item itself must be non-null.
     */
    public void set(MStoreTrends item){
        if(!TextUtils.isEmpty(item.content)){
            tv_content.setText(item.content);
        }
        if(!TextUtils.isEmpty(item.createTime)){
            tv_create_time.setText(item.createTime);
        }
    }

}
