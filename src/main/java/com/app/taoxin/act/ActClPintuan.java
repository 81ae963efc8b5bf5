/*
 * Group-buy home screen with a header that has back navigation and a link to the user's own
 * group-buys, a focus banner, a notice line, and tabs whose pages are FrgClPintuanSon fragments,
 * one per category. loaddata requests the category list and the focus list, and each result
 * arrives in the public method that matches the request tag. While the screen is resumed, a timer
 * requests V2MNewsPinGoodsList every two seconds and shows the newest group's starter in the
 * notice line. Pausing or destroying the screen cancels the timer.
 */
package com.app.taoxin.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaMivFixXy;
import com.app.taoxin.frg.FrgClMypindan;
import com.app.taoxin.frg.FrgClPintuanSon;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.banner.CirleCurr;
import com.mdx.framework.widget.viewpagerindicator.TabPageIndicator;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MV2PinGroupList;
import com.daltetia.fx.proto.MCategoryList;
import com.daltetia.fx.proto.MFocusList;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 拼团的界面
 */

public class ActClPintuan extends BaseAct {
    public Headlayout head;
    public CirleCurr pintuan_cirlecurr;
    public TabPageIndicator pintuan_indicator;
    public ViewPager pintuan_viewpager;
    public TextView pintuan_tv_msg;
    public TextView pintuan_tv_mypdan;
    /**
     * Created again on every onResume; onPause and onDestroy cancel whichever timer is current.
     */
    private Timer mtimer;
    private TimerTask timerTask;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_pintuan);
        initView();
        loaddata();
    }

    /**
     * Built in findVMethod, but attached to the pager only when the category list arrives.
     */
    private FragmentPagerAdapter adapter;

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        head = (Headlayout) findViewById(R.id.head);
        pintuan_cirlecurr = (CirleCurr) findViewById(R.id.pintuan_cirlecurr);
        pintuan_indicator = (TabPageIndicator) findViewById(R.id.pintuan_indicator);
        pintuan_viewpager = (ViewPager) findViewById(R.id.pintuan_viewpager);
        pintuan_tv_msg = (TextView) findViewById(R.id.pintuan_tv_msg);
        pintuan_tv_mypdan = (TextView) findViewById(R.id.pintuan_tv_mypdan);
        head.setVisibility(View.VISIBLE);
        head.setTitle("拼团");
        head.goBack(getActivity());
        pintuan_tv_mypdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getActivity(), FrgClMypindan.class, TitleAct.class);
            }
        });
        adapter = new TabPageIndicatorAdapter(getSupportFragmentManager());
    }

    public void loaddata() {
        ApisFactory.getApiMCategoryList()
                .load(getActivity(), this, "MCategoryList");
        ApisFactory.getApiMNewGetFocusList()
                .load(getActivity(), this, "MNewGetFocusList", "", 51.0);
    }

    @Override
    public void onResume() {
        super.onResume();
        isNewpdan();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mtimer != null) {
            mtimer.cancel();
        }
    }

    public void isNewpdan() {
        mtimer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                ApisFactory.getApiV2MNewsPinGoodsList()
                        .load(getActivity(), ActClPintuan.this, "V2MNewsPinGoodsList", "");
            }
        };
        // First request after 2000 ms, then one every 2000 ms. The task runs on the Timer's own
        // background thread.
        mtimer.schedule(timerTask, 2000, 2000);
    }

    public void V2MNewsPinGoodsList(Son son) {
        if (son.getError() == 0) {
            MV2PinGroupList list = (MV2PinGroupList) son.getBuild();
            // Only the first group is shown: a name "A" gives "A发起拼单 >". An empty list leaves the
            // notice as it was, which may be hidden.
            if (list.list.size() > 0){
                pintuan_tv_msg.setVisibility(View.VISIBLE);
                pintuan_tv_msg.setText(list.list.get(0).name+"发起拼单 >");
            }

        }
    }

    public void MNewGetFocusList(Son son) {
        if (son.getError() == 0) {
            MFocusList list = (MFocusList) son.getBuild();
            pintuan_cirlecurr.setAdapter(new AdaMivFixXy(getActivity(), list.focus));
        }
    }

    /**
     * Category list from the latest successful response; the tab adapter reads its count, titles
     * and ids from it.
     */
    MCategoryList rent;

    public void MCategoryList(Son son) {
        if (son.getError() == 0) {
            rent = (MCategoryList) son.getBuild();
            // The adapter is attached only here, after rent is set, because getCount and
            // getPageTitle would otherwise read a null list.
            pintuan_viewpager.setAdapter(adapter);
            pintuan_indicator.setViewPager(pintuan_viewpager);
            pintuan_indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
            // One fragment per category, keyed by that category's id.
            return new FrgClPintuanSon(rent.list.get(position).id);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo maps any position into the list; with 4 categories, positions 0 to 3 map
            // to themselves.
            return rent.list.get(position % rent.list.size()).title;
        }
        @Override
        public int getCount() {
            return rent.list.size();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mtimer != null) {
            mtimer.cancel();
        }
    }


}
