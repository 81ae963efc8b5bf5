/*
 * Hosts a swipeable pager of child pages supplied by MyPagerAdapter, with a sliding tab strip
 * bound to the pager. Nothing is loaded here; any data loading happens inside the pages.
 */
package com.daltetia.social.yuehui.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.mdx.framework.widget.ActionBar;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.ada.MyPagerAdapter;
import com.daltetia.social.yuehui.wedgit.SlidingTabLayout;

/**
 * 我的约会
 */
public class FrgMyAppointments extends BaseFrg {
    public ViewPager view_pager;
    public SlidingTabLayout navig_tab;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_appointments);
        initView();
        loaddata();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context ctx) {
        super.setActionBar(actionBar, ctx);
        headlayout.setTitle("我的约会");
    }

    private void initView() {
        navig_tab = (SlidingTabLayout) findViewById(R.id.navig_tab);
        view_pager = (ViewPager) findViewById(R.id.view_pager);
        // The adapter works through the child fragment manager, so its pages belong to this
        // fragment. The tab strip is bound to the pager only after the adapter is set.
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        view_pager.setAdapter(myPagerAdapter);
        navig_tab.setViewPager(view_pager);
    }

    public void loaddata() {
    }
}
