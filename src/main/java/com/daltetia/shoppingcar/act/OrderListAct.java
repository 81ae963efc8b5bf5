package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MViewPager;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.fragment.OrderListFragment;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.util.ArrayList;

public class OrderListAct extends MActivity implements ViewPager.OnPageChangeListener,
		RadioGroup.OnCheckedChangeListener {
	private MViewPager mMViewPager;
	private RadioGroup orderlist_radiog;
	/**
	 * Position i here is page i and must line up with the radio group's child i. The last page is
	 * built with 6, so its page index 5 differs from its fragment argument.
	 */
	protected ArrayList<MFragment> fragments = new ArrayList<MFragment>();
	private ItemCartHeadLayout head;
	private int type;

	@Override
	protected void create(Bundle savedInstanceState) {
		this.setContentView(R.layout.act_orderlist);
		// type is used directly as a radio child index. The default 0 selects the first tab; a
		// value outside 0 to 5 makes getChildAt return null and throw.
		type = getIntent().getIntExtra("type", 0);
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("订单列表");
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		mMViewPager = (MViewPager) findViewById(R.id.frame_content);
		orderlist_radiog = (RadioGroup) findViewById(R.id.orderlist_radiog);
		orderlist_radiog.setOnCheckedChangeListener(this);
		mMViewPager.setOnPageChangeListener(this);
		fragments.add(new OrderListFragment(0));
		fragments.add(new OrderListFragment(1));
		fragments.add(new OrderListFragment(2));
		fragments.add(new OrderListFragment(3));
		fragments.add(new OrderListFragment(4));
		fragments.add(new OrderListFragment(6));
		mMViewPager
				.setAdapter(new MFragmentAdapter(getSupportFragmentManager()));
		
		// Checking here fires onCheckedChanged, which moves the pager, so type 1 opens page 1.
		orderlist_radiog.check(orderlist_radiog.getChildAt(type).getId());
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int id) {
		// Maps each radio id to page indices 0 to 5; an id not listed here leaves the pager where
		// it is.
		if (id == R.id.orderlist_rdiobtnall) {
			mMViewPager.setCurrentItem(0);
		} else if (id == R.id.orderlist_rdiobtndaifukuan) {
			mMViewPager.setCurrentItem(1);
		} else if (id == R.id.orderlist_rdiobtndaifahuo) {
			mMViewPager.setCurrentItem(2);
		} else if (id == R.id.orderlist_rdiobtndaishouhuo) {
			mMViewPager.setCurrentItem(3);
		} else if (id == R.id.orderlist_rdiobtndaipingjia) {
			mMViewPager.setCurrentItem(4);
		} else if (id == R.id.orderlist_rdiobtntuikuan) {
			mMViewPager.setCurrentItem(5);
		}

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// The listener is detached while checking, so the check made from a swipe does not call
		// onCheckedChanged and set the page again. It is reattached right after.
		this.orderlist_radiog.setOnCheckedChangeListener(null);
		this.orderlist_radiog.check(this.orderlist_radiog.getChildAt(position)
				.getId());
		this.orderlist_radiog.setOnCheckedChangeListener(this);
		switch (position) {
		}
	}

	/**
	 * Serves the fragments built in create by position, so getItem returns the same instance each
	 * time it is asked for a page.
	 */
	public class MFragmentAdapter extends FragmentPagerAdapter {

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		public MFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
		}

	}

}
