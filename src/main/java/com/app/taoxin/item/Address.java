/*
 * Holds the views of an address list row. getView inflates item_address and wraps it in an
 * Address, whose constructor records the view and its context and then looks up the row's
 * LinearLayout and TextView so callers can reach them through the public fields.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;

public class Address extends BaseItem {
    public LinearLayout mLinearLayout;
    public TextView mTextView_1;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        // The layout is inflated with a null parent, so the returned view is not attached anywhere
        // and viewGroup is not used; the lint warning for this is suppressed above.
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.item_address, null);
        contentView.setTag(new Address(contentView));
        return contentView;
    }

    public Address(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();

        initView();
    }

    private void initView() {
        // Tags the row with this holder, the same object getView tags, so getTag on the row view
        // returns it.
        contentview.setTag(this);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mTextView_1 = (TextView) contentview.findViewById(R.id.mTextView_1);
    }

    public void set(String obj) {

    }

}
