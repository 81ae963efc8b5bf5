/*
 * Hosts a horizontal pager with two child pages: FrgClTaobaokemain first, then FrgCltbShouyelist.
 * MyAdapter builds both fragments once, in its constructor, and getItem returns those same
 * instances by position. As a FragmentStatePagerAdapter it can destroy pages that move away from
 * the current one, and it logs each such position.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.widget.MVViewPager;

import java.util.ArrayList;

public class FrgCltbMainvpage extends BaseFrg {

    public MVViewPager viewPage;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cltb_mainvpage);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        viewPage = (MVViewPager) findViewById(R.id.viewPage);
        // The child fragment manager makes the page fragments children of this fragment.
        viewPage.setAdapter(new MyAdapter(getChildFragmentManager()));
    }

    public void loaddata() {

    }

    /**
     * The page count and order come from fragmentlist, filled once in the constructor.
     */
    public static class MyAdapter extends FragmentStatePagerAdapter {

        ArrayList<Fragment> fragmentlist = new ArrayList<Fragment>();

        public MyAdapter(FragmentManager fm) {
            super(fm);
            // Position 0, the first page shown.
            fragmentlist.add(new FrgClTaobaokemain());//设置主页
            fragmentlist.add(new FrgCltbShouyelist());
        }

        @Override
        public int getCount() {
            return fragmentlist.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in the constructor rather than a new fragment.
            return fragmentlist.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Writes the removed page's position to standard output before the default teardown.
            System.out.println("position Destory" + position);
            super.destroyItem(container, position, object);
        }


        private View mCurrentview;
    }

}
