/*
 * Holds the view for one row inflated from item_add. getView inflates it, the constructor binds
 * mLinearLayout, and the holder is stored as the view's tag; set has an empty body.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daltetia.psocial.R;

public class Add extends BaseItem {
    public LinearLayout mLinearLayout;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // The parent is not passed as the inflation root, which is the lint check suppressed
        // above.
        View view = LayoutInflater.from(context).inflate(R.layout.item_add, null);
        view.setTag(new Add(view));
        return view;
    }

    public Add(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        this.mLinearLayout = ((LinearLayout) this.contentview.findViewById(R.id.mLinearLayout));
    }

    public void set(String str){
    }

}
