/*
 * Supplies a two-page fragment pager whose pages are both FrgList instances, told apart only by
 * the index 0 or 1 passed in, with a fixed title for each page.
 */
package com.daltetia.social.yuehui.ada;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.daltetia.social.yuehui.frg.FrgList;

public class MyPagerAdapter extends FragmentPagerAdapter {
    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 throws, which matches the count of 2 returned below.
        switch (position) {
            case 0:
                return new FrgList(0);
            case 1:
                return new FrgList(1);
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public CharSequence getPageTitle(int pos) {
        switch (pos) {
            case 0:
                return "我发布的";
            case 1:
                return "我报名的";
            default:
                throw new IllegalArgumentException();
        }
    }


    @Override
    public int getCount() {
        return 2;
    }
}
