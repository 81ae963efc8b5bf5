/*
 * Shows a header title and a tab strip whose pages come from a category list fetched when the
 * fragment is created. loaddata sends the request and names V2MTaobaoKeCategoryList as the method
 * that receives the reply. Only when the error code is 0 does that method store the list in rent
 * and attach the adapter to the pager and the pager to the indicator. Because every adapter method
 * reads rent, attaching late keeps the pager from asking for pages before rent exists. Each tab
 * builds a FrgCltbDaerquanson for one category and uses that category's title as its label.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.app.taoxin.R;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.viewpagerindicator.TabPageIndicator;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCategoryList;

public class FrgCltbDaerquan extends BaseFrg {


    public ViewPager taobaoke_viewpager;

    /** The taobaoke_indicator. */
    public TabPageIndicator taobaoke_indicator;

    /** The adapter. */
    private FragmentPagerAdapter adapter;

    private MCategoryList rent;


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cltb_daerquan);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        taobaoke_indicator = (TabPageIndicator)findViewById(R.id.taobaoke_indicator);
        taobaoke_viewpager = (ViewPager)findViewById(R.id.taobaoke_viewpager);

        // Built early with the child fragment manager because the pages are nested fragments. It
        // is attached only once the list arrives.
        adapter = new TabPageIndicatorAdapter(getChildFragmentManager());
    }

    public void loaddata() {
        // The string names the method below that receives the reply, so the two names must match.
        ApisFactory.getApiV2MTaobaoKeCategoryList().load(this.getActivity(), this, "V2MTaobaoKeCategoryList", "0");
    }


    /**
     * On a nonzero error code nothing is set, and the pager stays without an adapter.
     */
    public void V2MTaobaoKeCategoryList(Son son) {
        if (son.getError() == 0) {
            rent = (MCategoryList) son.getBuild();
            taobaoke_viewpager.setAdapter(adapter);
            taobaoke_indicator.setViewPager(taobaoke_viewpager);
            // All three callbacks are empty, so changing pages triggers nothing in this fragment.
            taobaoke_indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }

            });
        }
    }


    @Override
    public void setActionBar(ActionBar actionbar, Context context) {
        super.setActionBar(actionbar, context);

        mHeadlayout.setTitle("好券清单");

    }

    /**
     * The Class TabPageIndicatorAdapter.
     */
    class TabPageIndicatorAdapter extends FragmentPagerAdapter {

        /**
         * Instantiates a new tab page indicator adapter.
         *
         * @param fm
         *            the fm
         */
        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        /*
         * (non-Javadoc)
         *
         * @see android.support.v4.app.FragmentPagerAdapter#getItem(int)
         */
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when its manager holds no fragment for that
            // position, so each category page is normally built once.
            FrgCltbDaerquanson frgCltbDaerquanson =
                    new FrgCltbDaerquanson(rent.list.get(position));

            return frgCltbDaerquanson;

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // getCount returns the list size, so position is already in range and the modulo
            // leaves it unchanged. For example, size 4 and position 2 give 2.
            return rent.list.get(position % rent.list.size()).title;
        }

        /*
         * (non-Javadoc)
         *
         * @see android.support.v4.view.PagerAdapter#getCount()
         */
        @Override
        public int getCount() {
            return rent.list.size();
        }
    }

}
