/*
 * Holds an inflated list cell that binds no data; getView tags the root with a MainBottom, whose
 * constructor caches the context and tags the root with itself.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;

public class MainBottom extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_main_bottom, null);
        contentview.setTag(new MainBottom(contentview));
        return contentview;
    }

    public MainBottom(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView()
    {

        contentview.setTag(this);
    }

    /**
     * The string is ignored, so binding leaves the inflated layout exactly as it was.
     */
    public void set(String str){

    }
}
