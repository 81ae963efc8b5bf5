/*
 * Row holder for item_shejiao_address. getView inflates the layout and tags the view with a new
 * Address, whose constructor takes the context from the view and binds one layout, one MImageView
 * and two text views. set loads a fixed asset image into the MImageView and leaves both text views
 * as the layout gives them.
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

public class Address extends BaseItem {
    public LinearLayout mLinearLayout;
    public MImageView mMImageView;
    public TextView mTextView_1;
    public TextView mTextView_2;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shejiao_address, null);
        view.setTag(new Address(view));
        return view;
    }

    public Address(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        // Tags the view with this holder again after the setTag in getView, so a view built
        // directly through the constructor carries it too.
        this.contentview.setTag(this);
        this.mLinearLayout = ((LinearLayout) this.contentview.findViewById(R.id.mLinearLayout));
        this.mMImageView = ((MImageView) this.contentview.findViewById(R.id.mMImageView));
        this.mTextView_1 = ((TextView) this.contentview.findViewById(R.id.mTextView_1));
        this.mTextView_2 = ((TextView) this.contentview.findViewById(R.id.mTextView_2));
    }

    public void set(String str){
        mMImageView.setObj("ASSETS:" +"b.png");
    }

}
