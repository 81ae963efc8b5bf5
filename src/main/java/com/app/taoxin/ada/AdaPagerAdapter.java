/*
 * Serves pages straight from the caller's list, which is kept by reference, not copied.
 */
package com.app.taoxin.ada;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over fragments the screen built beforehand, one page each, in list order.
 */
public class AdaPagerAdapter extends FragmentPagerAdapter {
	private List<? extends Fragment> list;

	public AdaPagerAdapter(FragmentManager fm, List<? extends Fragment> list) {
		super(fm);
		// Later changes to this list reach the pager only after notifyDataSetChanged is called.
		this.list = list;
	}

	@Override
	public Fragment getItem(int position) {
		return list.get(position);
	}

	@Override
	public int getCount() {
		return list.size();
	}
}
