/*
 * One page of the news carousel: it shows a focus image and, when tapped, hands the focus entry's
 * type and value to PageJumpUtils.bannerJump. getView inflates and tags the view, and set binds
 * the image and the click target.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.utils.PageJumpUtils;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MFocus;

/**
 * 淘资讯顶部轮播图的子
 */
public class TopNewsBannerSon extends BaseItem {
    public MImageView miv_img;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_topnews_banner_son, null);
        TopNewsBannerSon item = new TopNewsBannerSon(view);
        view.setTag(item);
        return view;
    }

    public TopNewsBannerSon(View view) {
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
     * The click listener is rebuilt on each bind and captures this focus entry, so a reused page
     * jumps to its current entry.
     */
    public void set(final MFocus focus) {
        miv_img.setObj(focus.img);
        contentview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Type and value are passed unchanged; bannerJump decides where they lead.
                PageJumpUtils.bannerJump(context, focus.type, focus.value);
            }
        });
    }

}
