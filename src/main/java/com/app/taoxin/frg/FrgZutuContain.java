/*
 * Shows one type's images, passed as a comma-separated string through the newInstance arguments.
 * loaddata splits it and builds one FrgZutuPhoto per image in an inner ViewPager, with a
 * "current/total" counter.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.app.taoxin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FrgZutuContain extends BaseFrg {
	public ViewPager view_pager;
	public TextView tv_current_num;
	public String photoStrings = "";
	public List<String> photoList = new ArrayList<>();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_zutu_contain);
		photoStrings = getArguments().getString("photoStrings");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		view_pager = (ViewPager) findViewById(R.id.view_pager);
		tv_current_num = (TextView) findViewById(R.id.tv_current_num);
	}

	public List<Fragment> list = new ArrayList<Fragment>();

	public void loaddata() {
		if (photoStrings != null) {
			// Example: "a.jpg,b.jpg" gives two entries; a string with no comma gives one entry;
			// null gives no pages.
			if (photoStrings.contains(",")) {
				photoList = Arrays.asList(photoStrings.split(","));
			} else {
				photoList.add(photoStrings);
			}
		}
		for (int i = 0; i < photoList.size(); i++) {
			list.add(FrgZutuPhoto.newInstance(photoList.get(i)));
		}

		view_pager.setAdapter(new ZutuContainAdapter(getChildFragmentManager(), list));
		view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int i) {
				// The index is zero-based, so the second of two pages shows "2/2".
				tv_current_num.setText((i + 1) + "/" + list.size());
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int i) {
			}
		});
		// The listener only fires on page changes, so the counter for the first page is set here.
		tv_current_num.setText("1/" + list.size());
	}

	class ZutuContainAdapter extends FragmentPagerAdapter {
		public List<Fragment> list;

		public ZutuContainAdapter(FragmentManager fm, List<Fragment> list) {
			super(fm);
			this.list = list;
		}

		@Override
		public Fragment getItem(int i) {
			return list.get(i);
		}

		@Override
		public int getCount() {
			return list.size();
		}
	}

	/**
	 * The string travels in the arguments Bundle under "photoStrings", the key create reads back.
	 */
	public static FrgZutuContain newInstance(String photoStrings) {
		Bundle bundle = new Bundle();
		bundle.putString("photoStrings", photoStrings);
		FrgZutuContain frgZutuContain = new FrgZutuContain();
		frgZutuContain.setArguments(bundle);
		return frgZutuContain;
	}
}
