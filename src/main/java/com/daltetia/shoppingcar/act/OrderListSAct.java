/*
 * Shows a list of orders as swipeable pages, one per label in the orderlist_item string array,
 * with a row of radio buttons kept in step with the pager. create builds a button and an
 * OrderListFragment for each label in one loop, so button ids, group child positions and pager
 * positions share one index. Checking a button moves the pager. Selecting a page checks the
 * matching button and sends that page's state number through Frame.HANDLES.sentAll under the name
 * OrderListFragment.
 */
package com.daltetia.shoppingcar.act;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MViewPager;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.fragment.OrderListFragment;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.util.ArrayList;

/**
 * The suppression covers buttons inflated with a null parent in create, whose layout params are
 * then set by hand.
 */
@SuppressLint("InflateParams")
public class OrderListSAct extends MFragment implements
		ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
	private MViewPager mMViewPager;
	private RadioGroup orderlist_radiog;
	private String[] orderItems;
	/**
	 * Pages in pager order, filled in create before the adapter is attached; the adapter reads
	 * this list on every call.
	 */
	protected ArrayList<MFragment> fragments;
	private ItemCartHeadLayout head;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_orderlist2);
		orderItems = getResources().getStringArray(R.array.orderlist_item);
		fragments = new ArrayList<MFragment>();
		findVMethod();
		mMViewPager = (MViewPager) findViewById(R.id.framea_content);
		orderlist_radiog = (RadioGroup) findViewById(R.id.orderlista_radiog);
		orderlist_radiog.setOnCheckedChangeListener(this);
		mMViewPager.setOnPageChangeListener(this);
		if (orderItems.length > 0) {
			for (int i = 0; i < orderItems.length; i++) {
				final RadioButton radiobtn = (RadioButton) LayoutInflater.from(
						getActivity()).inflate(R.layout.item_orderlistradiobtn, null);
				// A weight of 1.0 on every button splits the group's width evenly among the tabs.
				radiobtn.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT, 1.0f));
				// The id is the loop index, which onCheckedChanged passes to the pager as a page
				// position; with three labels the ids are 0, 1 and 2.
				radiobtn.setId(i);
				radiobtn.setTag(orderItems[i]);
				radiobtn.setText(orderItems[i]);
				// each tab label maps to the order state shown by its page
				if (radiobtn.getTag().equals(getResources().getString(R.string.quanbu))) {
					fragments.add(new OrderListFragment(0));
				} else if (radiobtn.getTag().equals(
						getResources().getString(R.string.daifukuan))) {
					fragments.add(new OrderListFragment(1));
				} else if (radiobtn.getTag().equals(
						getResources().getString(R.string.daifahuo))) {
					fragments.add(new OrderListFragment(2));
				} else if (radiobtn.getTag().equals(
						getResources().getString(R.string.daishouhuo))) {
					fragments.add(new OrderListFragment(3));
				} else if (radiobtn.getTag().equals(
						getResources().getString(R.string.daipingjia))) {
					fragments.add(new OrderListFragment(4));
				} else if (radiobtn.getTag().equals(
						getResources().getString(R.string.tuikuan))) {
					fragments.add(new OrderListFragment(6));
				}
				// Only the first tab starts checked, matching the pager's starting page 0.
				if (i == 0) {
					radiobtn.setChecked(true);
				}
				orderlist_radiog.addView(radiobtn);
				radiobtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (radiobtn.getTag().equals(getResources().getString(R.string.quanbu))) {
						} else if (radiobtn.getTag().equals(
								getResources().getString(R.string.daifukuan))) {
						} else if (radiobtn.getTag().equals(
								getResources().getString(R.string.daifahuo))) {
						} else if (radiobtn.getTag().equals(
								getResources().getString(R.string.daishouhuo))) {
						} else if (radiobtn.getTag().equals(
								getResources().getString(R.string.daipingjia))) {
						} else if (radiobtn.getTag().equals(
								getResources().getString(R.string.tuikuan))) {
						}
					}
				});
			}
		}
		// The adapter is attached after the loop so that getCount sees the full list.
		mMViewPager.setAdapter(new MFragmentAdapter(getActivity()
				.getSupportFragmentManager()));
	}

	private void findVMethod() {
		// The header's left button finishes the host activity, which closes this screen.
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("订单列表");
		head.setLeftClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// checkedId equals the button's index, so checking the button with id 2 shows page 2.
		mMViewPager.setCurrentItem(checkedId);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// The listener is detached so this programmatic check does not call onCheckedChanged and
		// set the page again; it is restored right after.
		orderlist_radiog.setOnCheckedChangeListener(null);
		orderlist_radiog
				.check(orderlist_radiog.getChildAt(position).getId());
		orderlist_radiog.setOnCheckedChangeListener(this);
		// Sends code 1001 with the same state number this tab's fragment was built with; for
		// example, landing on the daifukuan tab sends 1.
		if (orderlist_radiog.getChildAt(position).getTag()
				.equals(getResources().getString(R.string.quanbu))) {
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 0);
		} else if (orderlist_radiog.getChildAt(position).getTag()
				.equals(getResources().getString(R.string.daifukuan))) {
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 1);
		} else if (orderlist_radiog.getChildAt(position).getTag()
				.equals(getResources().getString(R.string.daifahuo))) {
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 2);
		} else if (orderlist_radiog.getChildAt(position).getTag()
				.equals(getResources().getString(R.string.daishouhuo))) {
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 3);
		} else if (orderlist_radiog.getChildAt(position).getTag()
				.equals(getResources().getString(R.string.daipingjia))) {
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 4);
		} else if (orderlist_radiog.getChildAt(position).getTag()
				.equals(getResources().getString(R.string.tuikuan))) {
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 6);
		}
	}

	public class MFragmentAdapter extends FragmentPagerAdapter {

		public MFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((MFragment) object).clearView();
			super.destroyItem(container, position, object);
		}
	}
}
