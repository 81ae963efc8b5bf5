/*
 * Pages through a list of ready-made views supplied by the caller. Each page is the view itself:
 * it is added to the pager when shown and removed when destroyed, and any data change makes the
 * pager rebuild every page.
 */
package com.app.taoxin.ada;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class AdaFangchanZhuanxiang extends PagerAdapter {
    private List<View> list;

    public AdaFangchanZhuanxiang(List<View> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero pages.
        if (list != null && list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so the entry must not already be attached elsewhere.
        // The view itself is returned as the page key.
        container.addView(list.get(position));
        return list.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells ViewPager that no existing page keeps its place, so
        // notifyDataSetChanged destroys and re-creates all pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


}
