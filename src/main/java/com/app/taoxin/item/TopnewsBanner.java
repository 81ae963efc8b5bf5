/*
 * Top carousel row of the news screen. set hides the carousel view when the focus list has no
 * entries, then attaches a new AdaTopnewsBannerSon built from that list, which supplies the
 * carousel's pages.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaTopnewsBannerSon;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.fx.proto.MFocusList;

/**
 * 淘资讯顶部轮播图
 */
public class TopnewsBanner extends BaseItem {
    public CirleCurr mCirleCurr;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_topnews_banner, null);
        TopnewsBanner item = new TopnewsBanner(view);
        view.setTag(item);
        return view;
    }

    public TopnewsBanner(View view) {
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
        mCirleCurr = (CirleCurr) contentview.findViewById(R.id.mCirleCurr);
    }

    public void set(final MFocusList item) {
        // A size of zero or less counts as empty; the adapter is still attached on the next line,
        // just with no pages.
        if (item.focus.size() <= 0)
            mCirleCurr.setVisibility(View.GONE);
        // A fresh adapter is made on every bind from the current context and focus list.
        mCirleCurr.setAdapter(new AdaTopnewsBannerSon(context, item.focus));
    }

}
