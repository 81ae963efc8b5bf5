/*
 * Builds a group-buy landing screen with a banner carousel, a tab strip holding one
 * FrgClPintuanSon page per category, and a line that announces the newest group order. On create
 * it requests the category list and the focus banners. Each reply arrives in the method named by
 * the request's tag, and only a reply with error code 0 changes the screen. While the screen is
 * visible, a timer polls for new group orders. The adapter reads the category list kept in rent,
 * so the pager gets the adapter only after that list arrives.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaMivFixXy;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.banner.CirleCurr;
import com.mdx.framework.widget.viewpagerindicator.TabPageIndicator;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MV2PinGroupList;
import com.daltetia.fx.proto.MCategoryList;
import com.daltetia.fx.proto.MFocusList;

import java.util.Timer;
import java.util.TimerTask;

public class FrgClPintuan extends BaseFrg {
    public CirleCurr pintuan_cirlecurr;
    public TabPageIndicator pintuan_indicator;
    public ViewPager pintuan_viewpager;
    public TextView pintuan_tv_msg;
    public TextView pintuan_tv_mypdan;
    private FragmentPagerAdapter adapter;
    private Timer mtimer;
    private TimerTask timerTask;
    /**
     * Category list shared by the MCategoryList reply and TabPageIndicatorAdapter; it stays null
     * until the first successful reply.
     */
    MCategoryList rent;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_pintuan);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        pintuan_cirlecurr = (CirleCurr) findViewById(R.id.pintuan_cirlecurr);
        pintuan_indicator = (TabPageIndicator) findViewById(R.id.pintuan_indicator);
        pintuan_viewpager = (ViewPager) findViewById(R.id.pintuan_viewpager);
        pintuan_tv_msg = (TextView) findViewById(R.id.pintuan_tv_msg);
        pintuan_tv_mypdan = (TextView) findViewById(R.id.pintuan_tv_mypdan);
        pintuan_tv_mypdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getActivity(), FrgClMypindan.class, TitleAct.class);
            }
        });
        // Created here but attached to the pager only in MCategoryList, because every adapter
        // method dereferences rent.
        adapter = new TabPageIndicatorAdapter(getChildFragmentManager());
    }

    public void loaddata() {
        ApisFactory.getApiMCategoryList().load(getActivity(), this, "MCategoryList");
        ApisFactory.getApiMNewGetFocusList().load(getActivity(), this, "MNewGetFocusList", "", 51.00);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling restarts each time the screen returns to the foreground; onPause stops it again.
        isNewpdan();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A cancelled java.util.Timer cannot be scheduled again, which is why isNewpdan builds a
        // new Timer on every onResume.
        if (mtimer != null) mtimer.cancel();

    }

    public void isNewpdan() {
        mtimer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                ApisFactory.getApiV2MNewsPinGoodsList().load(getActivity(), FrgClPintuan.this, "V2MNewsPinGoodsList", "");
            }
        };
        // The first poll runs after 2000 ms and then one runs every 2000 ms, on the Timer's own
        // thread.
        mtimer.schedule(timerTask, 2000, 2000);
    }

    public void V2MNewsPinGoodsList(Son son) {
        if (son.getError() == 0) {
            MV2PinGroupList rent = (MV2PinGroupList) son.getBuild();
            // Only the first entry is shown: a list whose first name is A shows "A发起拼单 >". An
            // empty list leaves the message line as it was.
            if (rent.list.size()>0){
                pintuan_tv_msg.setVisibility(View.VISIBLE);
                pintuan_tv_msg.setText(rent.list.get(0).name+"发起拼单 >");
            }
        }
    }

    public void MNewGetFocusList(Son son) {
        if (son.getError() == 0) {
            MFocusList rent = (MFocusList) son.getBuild();
            AdaMivFixXy cirleAdapter = new AdaMivFixXy(getActivity(), rent.focus);
            pintuan_cirlecurr.setAdapter(cirleAdapter);
        }
    }

    public void MCategoryList(Son son) {
        if (son.getError() == 0) {
            rent = (MCategoryList) son.getBuild();
            // The adapter is attached only now that rent is set, and the indicator then builds its
            // tabs from the adapter's titles.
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
            // Each page loads its own goods using the category id at the same index.
            FrgClPintuanSon frg = new FrgClPintuanSon(rent.list.get(position).id);
            return frg;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside the list. Position 5 with 3 categories gives index
            // 2, and any position below getCount maps to itself.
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
        if (mtimer != null) mtimer.cancel();
    }
    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("拼团");
    }
}
