/*
 * Pages a fixed list of ready-made views. Each page's view also serves as its key, which is why
 * isViewFromObject compares by identity. The list is kept by reference, so callers that change it
 * must notify the adapter themselves.
 */
package com.app.taoxin.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MyViewPagerAdapter2 extends PagerAdapter {

    private final List<View> mListViews;

    public MyViewPagerAdapter2(List<View> mListViews) {
        this.mListViews = mListViews;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes by position rather than by the passed object; here both refer to the same view.
        container.removeView(mListViews.get(position));
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mListViews.get(position), 0);//添加页卡
        return mListViews.get(position);
    }


    @Override
    public int getCount() {
        return mListViews.size();//返回页卡的数量
    }

    public View getItem(int posstion) {
        return mListViews.get(posstion);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
