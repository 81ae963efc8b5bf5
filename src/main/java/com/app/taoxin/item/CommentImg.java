/*
 * Wraps an inflated item layout with one MImageView; getView builds the view and its holder, and
 * set loads the given string into that image.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;

public class CommentImg extends BaseItem {
    public MImageView iv_touxiang;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment_img, null);
        view.setTag(new CommentImg(view));
        return view;
    }

    public CommentImg(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        iv_touxiang = (MImageView) this.contentview.findViewById(R.id.iv_touxiang);
    }

    /**
     * str goes straight to setObj, the same way the other image fields here are loaded, so the
     * caller passes the image reference from its list.
     */
    public void set(String str) {
        iv_touxiang.setObj(str);
    }
}
