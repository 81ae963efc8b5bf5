/*
 * Binds a banner row built from item_banner_pub. getView inflates the layout and wraps it in a
 * BannerPub, whose constructor finds the MImageView child; set then loads an image into that
 * child.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;

public class BannerPub extends BaseItem {
    public MImageView mMImageView;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.item_banner_pub, null);
        contentView.setTag(new BannerPub(contentView));
        return contentView;
    }

    public BannerPub(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();

        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
    }

    public void set(String obj) {//设置视图数据
        // The obj argument is not read: every call loads the same bundled asset, so all rows bound
        // through this class show the same picture.
        mMImageView.setObj("ASSETS:b.png");
    }

}
