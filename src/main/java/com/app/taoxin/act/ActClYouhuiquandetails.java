/*
 * Shows a coupon-details screen as swipeable tabs, one per category returned for the "fid" intent
 * extra, with a message line filled from a system parameter. create reads the extras, binds the
 * views and builds the adapter, then starts two independent loads whose results arrive in
 * V2M365CategoryList and MSysParamByCode. The category list is stored in rent, which the adapter
 * reads for its count, titles and page fragments, so the pager gets the adapter only once rent is
 * set. When a "mid" extra is given, the tab whose category id equals it is selected.
 */
package com.app.taoxin.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgClYouhuiquandetails;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.viewpagerindicator.TabPageIndicator;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCategoryList;

/**
 * 优惠券详情页
 */
public class ActClYouhuiquandetails extends BaseAct {
    /**
     * A state-saving adapter: page fragments far from the current one are destroyed and later
     * rebuilt through getItem.
     */
    private FragmentStatePagerAdapter adapter;
    private String fid;
    private String mid;
    public Headlayout head;
    /**
     * Null until the category load succeeds; every adapter method dereferences it.
     */
    public MCategoryList rent;
    public ViewPager clyouhuiquan_viewpager;
    public TabPageIndicator clyouhuiquan_indicator;
    public TextView clyouhuiquan_tv_msg;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_cl_youhuiquandetails);
        // Either extra may be null; fid goes to the category request as-is, and a null mid skips
        // tab preselection.
        fid = getActivity().getIntent().getStringExtra("fid");
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        head = (Headlayout) findViewById(R.id.head);
        clyouhuiquan_tv_msg = (TextView) findViewById(R.id.clyouhuiquan_tv_msg);
        clyouhuiquan_indicator = (TabPageIndicator) findViewById(R.id.clyouhuiquan_indicator);
        clyouhuiquan_viewpager = (ViewPager) findViewById(R.id.clyouhuiquan_viewpager);
        head.setTitle("优惠券详情");
        head.goBack(getActivity());
        adapter = new TabPageIndicatorAdapter(getSupportFragmentManager());
        //加载进度条显示状态
        LoadingShow = true;
    }


    public void loaddata() {
        // Each load's string argument matches the name of the handler method below that receives
        // its Son.
        ApisFactory.getApiV2M365CategoryList().load(getActivity(), this, "V2M365CategoryList", fid, -1d);
        com.daltetia.common.proto.ApisFactory.getApiMSysParamByCode().load(getActivity(), this, "MSysParamByCode", "1052");
    }

    public void MSysParamByCode(Son son) {
        // On a nonzero error code the message view is left untouched.
        if (son.getError() == 0) {
            MRet mRet = (MRet) son.getBuild();
            // A TextView with marquee ellipsizing scrolls its text only while selected.
            clyouhuiquan_tv_msg.setSelected(true);
            clyouhuiquan_tv_msg.setText(mRet.msg);
        }
    }

    public void V2M365CategoryList(Son son) {
        if (son.getError() == 0) {
            rent = (MCategoryList) son.getBuild();
            // The adapter is attached here rather than in findVMethod because getCount reads
            // rent.list, which is null before this response.
            clyouhuiquan_viewpager.setAdapter(adapter);
            clyouhuiquan_indicator.setViewPager(clyouhuiquan_viewpager);
            clyouhuiquan_indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
            // The loop scans every category without stopping, so if several share the id, the last
            // match is the last index passed to onPageSelected; for example, mid "7" found at
            // index 2 selects the third tab.
            if (mid != null) {
                for (int i = 0; i < rent.list.size(); i++) {
                    if (rent.list.get(i).id.equals(mid)) {
                        clyouhuiquan_indicator.onPageSelected(i);
                    }
                }
            }
        }
    }

    public class TabPageIndicatorAdapter extends FragmentStatePagerAdapter {

        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page fragment is given the category id and its own index.
            return new FrgClYouhuiquandetails(rent.list.get(position).id, position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // For positions 0 to size-1 the modulo leaves the index unchanged; for example,
            // position 2 of 3 gives 2.
            return rent.list.get(position % rent.list.size()).title;
        }

        @Override
        public int getCount() {
            return rent.list.size();
        }

    }
}
