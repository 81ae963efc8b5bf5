/*
 * Narrows AdaPagerAdapter to a List<Fragment>; paging and the count are inherited unchanged.
 */
package com.app.taoxin.ada;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pager over the fragments of a tab screen, one page each, in list order.
 */
public class IndexFragmentPagerAdapter extends AdaPagerAdapter {
	public IndexFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
		super(fm, list);
	}
}
