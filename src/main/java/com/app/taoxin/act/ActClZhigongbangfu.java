/*
 * Shows the staff-assistance categories as swipeable tabs, with one fragment per category id.
 * create binds the views and builds the adapter, then requests the category list.
 * V2MBangFuCategory stores the result in rent and only then attaches the adapter and indicator,
 * because the adapter reads rent.cate for its count, titles and pages. A response with a nonzero
 * error code leaves the pager without an adapter.
 */
package com.app.taoxin.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgClZhigongbangfuSon;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.viewpagerindicator.TabPageIndicator;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCateList;

/**
 * 职工 资源分类 列表
 */
public class ActClZhigongbangfu extends BaseAct {

    /**
     * Keeps every created page fragment in the fragment manager, so getItem runs only for a
     * position that has no fragment yet.
     */
    private FragmentPagerAdapter adapter;

    public TabPageIndicator zhigongbangfu_indicator;
    public ViewPager zhigongbangfu_viewpager;
    /**
     * Null until the category load succeeds.
     */
    private MCateList rent;
    public Headlayout head;

    @Override
    protected void create(Bundle savedInstanceState) {

        setContentView(R.layout.act_cl_zhigongbangfu);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        head = (Headlayout) findViewById(R.id.head);
        zhigongbangfu_indicator = (TabPageIndicator) findViewById(R.id.zhigongbangfu_indicator);
        zhigongbangfu_viewpager = (ViewPager) findViewById(R.id.zhigongbangfu_viewpager);
        head.setTitle("职工帮扶");
        head.goBack(getActivity());
        adapter = new TabPageIndicatorAdapter(getSupportFragmentManager());

    }

    public void loaddata() {
        // The string argument matches the name of the handler method V2MBangFuCategory below.
        ApisFactory.getApiV2MBangFuCategory().load(getActivity(), this, "V2MBangFuCategory");
    }

    public void V2MBangFuCategory(Son son) {
        if (son.getError() == 0) {
            rent = (MCateList) son.getBuild();
            // Order matters here: attaching before rent is assigned would make getCount
            // dereference null.
            zhigongbangfu_viewpager.setAdapter(adapter);
            zhigongbangfu_indicator.setViewPager(zhigongbangfu_viewpager);
            zhigongbangfu_indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    class TabPageIndicatorAdapter extends FragmentPagerAdapter {

        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages are built from the category id alone; titles come from the same list in
            // getPageTitle.
            return new FrgClZhigongbangfuSon(rent.cate.get(position).id);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo leaves any position from 0 to size-1 unchanged; for example, 1 of 4 stays
            // 1.
            return rent.cate.get(position % rent.cate.size()).title;
        }

        @Override
        public int getCount() {
            return rent.cate.size();
        }

    }

}
