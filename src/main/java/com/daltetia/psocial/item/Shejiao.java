/*
 * Wraps one social row made of an image, a name, a time and an address. getView inflates the
 * layout and tags the view, and initView looks up each child. set(String) leaves these views as
 * they are, so the layout's own content stays visible.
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

public class Shejiao extends BaseItem {
    public Shejiao(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    public LinearLayout mLinearLayout;
    public MImageView mMImageView;
    public TextView mTextView_name, mTextView_time, mTextView_address;

    private void initView() {
        contentview.setTag(this);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mTextView_address = (TextView) contentview.findViewById(R.id.mTextView_address);

    }

    /**
     * The argument is not read and no view is changed.
     */
    public void set(String s) {

    }

    @SuppressLint("InflateParams")
    public static View getView(final Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_shejiao, null);
        v.setTag(new Shejiao(v));
        return v;
    }
}
