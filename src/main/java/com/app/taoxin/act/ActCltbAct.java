/*
 * Shows a tabbed list of categories for the "code" intent extra, with a custom title bar and a
 * drop-down grid that offers every category at once. create reads code and title, findVMethod
 * binds the views and wires the back button and grid toggles, and loaddata then requests the
 * categories. ApiV2MTaobaoKeActCategoryList stores them in rent, attaches the pager and indicator,
 * fills the grid, and hides the tab controls when there is only one category. Jumps to a tab
 * arrive through disposeMsg with code 1001, and changing page closes the grid if it is open.
 */
package com.app.taoxin.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaCltbSyMoreAct;
import com.app.taoxin.frg.FrgCltbActA;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.viewpagerindicator.TabPageIndicator;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MTaobaokeCategoryList;

public class ActCltbAct extends BaseAct {

    /**
     * Sent with the category request and passed to every page fragment.
     */
    private String code;
    /**
     * Shown in tv_title only when non-null; otherwise tv_title keeps its inflated text.
     */
    private String title;
    public TabPageIndicator taobaoke_indicator;
    public ViewPager taobaoke_viewpager;
    public ImageView taobaoke_imgv_more;
    public ImageView back;
    public TextView taobaoke_tv_more;
    public LinearLayout taobaoke_llayout_more;
    public GridView taobaoke_gridv_more;
    private FragmentPagerAdapter adapter;
    /**
     * Null until the category load succeeds; every adapter method dereferences it.
     */
    private MTaobaokeCategoryList rent;
    public TextView tv_title;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_cltb_act);
        code = getActivity().getIntent().getStringExtra("code");
        title = getActivity().getIntent().getStringExtra("title");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        back = (ImageView) findViewById(R.id.back);
        taobaoke_indicator = (TabPageIndicator) findViewById(R.id.taobaoke_indicator);
        taobaoke_imgv_more = (ImageView) findViewById(R.id.taobaoke_imgv_more);
        taobaoke_viewpager = (ViewPager) findViewById(R.id.taobaoke_viewpager);
        taobaoke_llayout_more = (LinearLayout) findViewById(R.id.taobaoke_llayout_more);
        taobaoke_gridv_more = (GridView) findViewById(R.id.taobaoke_gridv_more);
        taobaoke_tv_more = (TextView) findViewById(R.id.taobaoke_tv_more);
        tv_title = (TextView) findViewById(R.id.tv_title);
        if (title != null) {
            tv_title.setText(title);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Drawable alpha runs from 0 to 255, so 150 makes the label's background about 59% opaque.
        taobaoke_tv_more.getBackground().setAlpha(150);
        adapter = new TabPageIndicatorAdapter(getSupportFragmentManager());
        // Toggles the category grid: isShown also checks the ancestors' visibility, and the arrow
        // image is swapped to match the new state. The text label below repeats the same toggle.
        taobaoke_imgv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taobaoke_llayout_more.isShown()) {
                    taobaoke_imgv_more.setImageResource(R.mipmap.bt_xialazhanshi_n);
                    taobaoke_llayout_more.setVisibility(View.GONE);
                } else {
                    taobaoke_imgv_more.setImageResource(R.mipmap.bt_xialazhanshish_n);
                    taobaoke_llayout_more.setVisibility(View.VISIBLE);
                }
            }
        });
        taobaoke_tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taobaoke_llayout_more.isShown()) {
                    taobaoke_imgv_more.setImageResource(R.mipmap.bt_xialazhanshi_n);
                    taobaoke_llayout_more.setVisibility(View.GONE);
                } else {
                    taobaoke_imgv_more.setImageResource(R.mipmap.bt_xialazhanshish_n);
                    taobaoke_llayout_more.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void loaddata() {
        // The string argument matches the name of the handler method ApiV2MTaobaoKeActCategoryList
        // further down.
        ApisFactory.getApiV2MTaobaoKeActCategoryList().load(getActivity(), this, "ApiV2MTaobaoKeActCategoryList", code);
    }

    class TabPageIndicatorAdapter extends FragmentPagerAdapter {

        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page receives the whole category entry plus this screen's title and code.
            return new FrgCltbActA(rent.list.get(position), title, code);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo leaves valid positions unchanged; for example, 3 of 5 stays 3.
            return rent.list.get(position % rent.list.size()).title;
        }

        @Override
        public int getCount() {
            return rent.list.size();
        }

    }

    public void ApiV2MTaobaoKeActCategoryList(Son son) {
        if (son.getError() == 0) {
            rent = (MTaobaokeCategoryList) son.getBuild();
            // Attached only now because getCount reads rent.list, which is null until this point.
            taobaoke_viewpager.setAdapter(adapter);
            taobaoke_indicator.setViewPager(taobaoke_viewpager);
            taobaoke_indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Selecting any page closes the grid if it is open.
                    if (taobaoke_llayout_more.isShown()) {
                        taobaoke_llayout_more.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The grid adapter is given the same list object the tabs use.
            taobaoke_gridv_more.setAdapter(new AdaCltbSyMoreAct(getActivity(), rent.list));
            // With exactly one category the tab strip, arrow and grid are all hidden; an empty
            // list takes the else branch, and the indicator stays visible.
            if (rent.list.size() == 1) {
                taobaoke_indicator.setVisibility(View.GONE);
                taobaoke_imgv_more.setVisibility(View.GONE);
                taobaoke_llayout_more.setVisibility(View.GONE);
            } else {
                taobaoke_indicator.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void disposeMsg(int what, Object data) {
        // The string form of data is parsed as the tab index, so "2" selects the third tab; a
        // non-numeric value makes Integer.valueOf throw NumberFormatException.
        if (what == 1001) {
            taobaoke_indicator.setCurrentItem(Integer.valueOf(data.toString()));
        }
    }
}
