/*
 * Binds a banner row whose whole inflated view is an image: getView inflates item_banner and wraps
 * it in a Banner holder, and set hands the given string to the image view for loading.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;

public class Banner extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.item_banner, null);
        contentView.setTag(new Banner(contentView));
        return contentView;
    }

    public Banner(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();

        initView();
    }

    private void initView() {
        // No child views are looked up here, because set works on the root view itself.
        contentview.setTag(this);
    }

    /**
     * The root of item_banner must be an MImageView, or this cast throws ClassCastException; obj
     * goes to setObj unchanged.
     */
    public void set(String obj) {//设置视图数据
        ((MImageView)contentview).setObj(obj);

    }

}
