/*
 * Holds the views of a reply row inflated from item_huifupengyouquan: an image, a name, a delete
 * image, a time and a content text. getView creates the row and stores this holder as the view's
 * tag; set changes only the image.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

public class Huifupengyouquan extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context cxt, ViewGroup vg) {
        // Inflated without a parent, so the root's layout parameters apply only once a list adds
        // the row.
        View v = LayoutInflater.from(cxt).inflate(R.layout.item_huifupengyouquan, null);
        v.setTag(new Huifupengyouquan(v));
        return v;
    }

    public Huifupengyouquan(View v) {
        this.contentview = v;
        this.context = contentview.getContext();
        initView();
    }

    public LinearLayout  mLinearLayout;
    public MImageView  mMImageView;
    public TextView  mTextView_name;
    public ImageView  mImageView_delete1;
    public TextView  mTextView_time;
    public TextView  mTextView_content;
    private void initView() {
        contentview.setTag(this);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mImageView_delete1 = (ImageView) contentview.findViewById(R.id.mImageView_delete1);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
    }

    public void set(String item) {
    	// Sets the image to one fixed ASSETS-prefixed string. The name, time and content views
    	// keep what the layout or an earlier bind put in them.
    	mMImageView.setObj("ASSETS:b.png");
    }
}
