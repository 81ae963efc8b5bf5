/*
 * Holds one image of a news detail list: getView inflates the layout and tags it with this holder,
 * the constructor finds the image view once, and set loads the given image string into it on each
 * bind.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;

public class TopNewsDetailImg extends BaseItem {
    public MImageView miv_img;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_top_news_detail_img, null);
        TopNewsDetailImg item = new TopNewsDetailImg(view);
        view.setTag(item);
        return view;
    }

    public TopNewsDetailImg(View view) {
        this.contentview = view;
        this.context = view.getContext();
        initView();
    }

    /* 初始化views */
    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        miv_img = (MImageView) contentview.findViewById(R.id.miv_img);
    }

    /**
     * The string is handed straight to setObj with no empty or null handling here.
     */
    public void set(String img) {
        miv_img.setObj(img);
    }
}
