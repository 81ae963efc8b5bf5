/*
 * Wraps a row offering two text choices, one for posts and one for topics, inside a container.
 * getView inflates and tags the view, and initView looks up the views. set(String) changes
 * nothing.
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

public class ShowChoose extends BaseItem {
    public ShowChoose(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    public LinearLayout mLinearLayout;
    public TextView mTextView_tiezi, mTextView_huati;

    private void initView() {
        contentview.setTag(this);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mTextView_tiezi = (TextView) contentview.findViewById(R.id.mTextView_tiezi);
        mTextView_huati = (TextView) contentview.findViewById(R.id.mTextView_huati);

    }

    /**
     * The argument is not read and no view is changed.
     */
    public void set(String s) {

    }

    @SuppressLint("InflateParams")
    public static View getView(final Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_show_choose, null);
        v.setTag(new ShowChoose(v));
        return v;
    }
}
