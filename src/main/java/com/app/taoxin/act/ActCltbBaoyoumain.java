/*
 * Shows a tabbed category browser with a back button and a drop-down grid listing every category,
 * loaded with the fixed argument "0". create binds the views, wires the back button and the two
 * grid toggles, and builds the adapter before loaddata sends the request. V2MTaobaoKeCategoryList
 * stores the result in rent, and only then attaches the pager and indicator and fills the grid,
 * since the adapter reads rent.list throughout. disposeMsg with code 1001 jumps to a given tab,
 * and selecting a page closes an open grid.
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
import com.app.taoxin.ada.AdaCltbSyMore;
import com.app.taoxin.frg.FrgClTbBaoyou;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.viewpagerindicator.TabPageIndicator;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCategoryList;

public class ActCltbBaoyoumain extends BaseAct {

    public TabPageIndicator taobaoke_indicator;
    public ViewPager taobaoke_viewpager;
    public ImageView taobaoke_imgv_more;
    public ImageView back;
    public TextView taobaoke_tv_more;
    public LinearLayout taobaoke_llayout_more;
    public GridView taobaoke_gridv_more;
    private FragmentPagerAdapter adapter;
    /**
     * Null until the category load succeeds; the adapter depends on it for count, titles and
     * pages.
     */
    private MCategoryList rent;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_cltb_baoyoumain);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        taobaoke_indicator = (TabPageIndicator) findViewById(R.id.taobaoke_indicator);
        taobaoke_imgv_more = (ImageView) findViewById(R.id.taobaoke_imgv_more);
        taobaoke_viewpager = (ViewPager) findViewById(R.id.taobaoke_viewpager);
        taobaoke_llayout_more = (LinearLayout) findViewById(R.id.taobaoke_llayout_more);
        taobaoke_gridv_more = (GridView) findViewById(R.id.taobaoke_gridv_more);
        taobaoke_tv_more = (TextView) findViewById(R.id.taobaoke_tv_more);
        back = (ImageView) findViewById(R.id.back);
        // The back image closes the activity directly through finish.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // With alpha on a 0 to 255 scale, 150 leaves the label background about 59% opaque.
        taobaoke_tv_more.getBackground().setAlpha(150);
        adapter = new TabPageIndicatorAdapter(getSupportFragmentManager());
        // Toggles the grid: when it is visible on screen, hide it and show the collapsed arrow;
        // otherwise show it and swap to the expanded arrow. The text label repeats this logic.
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
        // The fixed "0" is the request parameter, and the string name matches the handler method
        // below.
        ApisFactory.getApiV2MTaobaoKeCategoryList().load(getActivity(), this, "V2MTaobaoKeCategoryList", "0");
    }

    class TabPageIndicatorAdapter extends FragmentPagerAdapter {

        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page fragment receives its full category entry.
            return new FrgClTbBaoyou(rent.list.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // For positions 0 to size-1 the modulo returns the same index; for example, 0 of 2
            // stays 0.
            return rent.list.get(position % rent.list.size()).title;
        }

        @Override
        public int getCount() {
            return rent.list.size();
        }

    }

    public void V2MTaobaoKeCategoryList(Son son) {
        if (son.getError() == 0) {
            rent = (MCategoryList) son.getBuild();
            // Attaching before rent is assigned would make getCount dereference null.
            taobaoke_viewpager.setAdapter(adapter);
            taobaoke_indicator.setViewPager(taobaoke_viewpager);
            taobaoke_indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Any page change closes the grid if it is currently shown.
                    if (taobaoke_llayout_more.isShown()) {
                        taobaoke_llayout_more.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // This handler changes no visibility for the tab strip, whatever the list size.
            taobaoke_gridv_more.setAdapter(new AdaCltbSyMore(getActivity(), rent.list));
        }
    }

    @Override
    public void disposeMsg(int what, Object data) {
        if (what == 1001) {
            // data must print as an integer tab index, for example "1" selects the second tab;
            // otherwise Integer.valueOf throws NumberFormatException.
            taobaoke_indicator.setCurrentItem(Integer.valueOf(data.toString()));
        }
    }

}
