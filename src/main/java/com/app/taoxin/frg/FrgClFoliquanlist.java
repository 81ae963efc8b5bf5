/*
 * Shows a banner carousel above three FrgClFuliquanlistSon pages, built with indexes 0, 1 and 2
 * and each given the "mid" intent extra. The radio group and the pager mirror each other. Checking
 * a button moves the pager and broadcasts that index as message 1111 to the "FrgClFuliquanlistSon"
 * handlers, while swiping checks the matching button. Banner content comes from the focus-list
 * API, and the labels of the first two buttons are updated with counts that arrive as message
 * 1002.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaBannerimgv;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MViewPager;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MFocusList;

import java.util.ArrayList;

// 优惠券列表
public class FrgClFoliquanlist extends BaseFrg {

	public Headlayout head;
	public CirleCurr foliquanlist_mcircurr;
	public RadioGroup foliquanlist_radg;
	public RadioButton foliquanlist_rbtn_wsyong;// 未使用
	public RadioButton foliquanlist_rbtn_ysyong;// 已使用
	public RadioButton foliquanlist_rbtn_dhzxin;
	public MViewPager foliquanlist_viewpager;
	private FragmentManager fm;
	private FrgClFuliquanlistSon f0;
	private FrgClFuliquanlistSon f1;
	private FrgClFuliquanlistSon f2;
	private ViewPagerAdapter adapter;
	/**
	 * Holds the three page fragments in page order; the adapter keeps this same list, so index i
	 * here is page i.
	 */
	private ArrayList<Object> items = new ArrayList<Object>();
	/**
	 * The "mid" extra, passed unchanged to every page fragment.
	 */
	private String strid;
	private double isGuanying = 0;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cl_foliquanlist);
		strid = getActivity().getIntent().getStringExtra("mid");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		head = (Headlayout) findViewById(R.id.head);
		foliquanlist_mcircurr = (CirleCurr) findViewById(R.id.foliquanlist_mcircurr);
		foliquanlist_radg = (RadioGroup) findViewById(R.id.foliquanlist_radg);
		foliquanlist_rbtn_wsyong = (RadioButton) findViewById(R.id.foliquanlist_rbtn_wsyong);
		foliquanlist_rbtn_ysyong = (RadioButton) findViewById(R.id.foliquanlist_rbtn_ysyong);
		foliquanlist_rbtn_dhzxin = (RadioButton) findViewById(R.id.foliquanlist_rbtn_dhzxin);
		foliquanlist_viewpager = (MViewPager) findViewById(R.id.foliquanlist_viewpager);
		head.setTitle("\u5151\u6362\u7801\u5217\u8868");
		head.goBack(getActivity());
		// The child fragment manager makes the pages belong to this fragment rather than to the
		// activity.
		fm = getChildFragmentManager();
		items = new ArrayList<Object>();
		// The second argument is the page index; it matches the pager position and the value sent
		// with message 1111.
		f0 = new FrgClFuliquanlistSon(strid, 0);
		f1 = new FrgClFuliquanlistSon(strid, 1);
		f2 = new FrgClFuliquanlistSon(strid, 2);
		items.add(f0);
		items.add(f1);
		items.add(f2);
		adapter = new ViewPagerAdapter(fm, items);
		foliquanlist_viewpager.setAdapter(adapter);
		// Passing false shows the first page without a scroll animation.
		foliquanlist_viewpager.setCurrentItem(0, false);
		foliquanlist_radg
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// Each branch takes two steps: it moves the pager, then tells all page
						// fragments which index is now current.
						if (checkedId == R.id.foliquanlist_rbtn_wsyong) {
							foliquanlist_viewpager.setCurrentItem(0);
							Frame.HANDLES.sentAll("FrgClFuliquanlistSon", 1111,
									0);
						} else if (checkedId == R.id.foliquanlist_rbtn_ysyong) {
							foliquanlist_viewpager.setCurrentItem(1);
							Frame.HANDLES.sentAll("FrgClFuliquanlistSon", 1111,
									1);
						} else if (checkedId == R.id.foliquanlist_rbtn_dhzxin) {
							foliquanlist_viewpager.setCurrentItem(2);
							Frame.HANDLES.sentAll("FrgClFuliquanlistSon", 1111,
									2);
						}
					}
				});
		foliquanlist_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int index) {
				// Checking a button that was not already checked fires the radio listener above,
				// so a swipe also ends in the 1111 broadcast for that page.
				switch (index) {
				case 0:
					foliquanlist_rbtn_wsyong.setChecked(true);
					break;
				case 1:
					foliquanlist_rbtn_ysyong.setChecked(true);
					break;
				case 2:
					foliquanlist_rbtn_dhzxin.setChecked(true);
					break;
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	public void loaddata() {
		// Requests focus items with an empty first argument and 41.0 as the second; the reply goes
		// to MNewGetFocusList.
		ApisFactory.getApiMNewGetFocusList().load(getActivity(), this,
				"MNewGetFocusList", "", 41.0);
	}

	public void MNewGetFocusList(Son son) {
		if (son.getError() == 0) {
			MFocusList focusList = (MFocusList) son.getBuild();
			// Indicator colours are set only when there is at least one banner item, but the
			// adapter is attached even when the list is empty.
			if (focusList.focus.size() > 0) {
				foliquanlist_mcircurr.setFillColor(getActivity()
						.getResources().getColor(R.color.E1));
				foliquanlist_mcircurr.setPageColor(getActivity()
						.getResources().getColor(R.color.E4));
			}
			AdaBannerimgv bannerimgv = new AdaBannerimgv(getActivity(),
					focusList.focus);
			foliquanlist_mcircurr.setAdapter(bannerimgv);
		}
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		if (what == 1002) {
			// Expects a comma-separated string with the unused count first and the used count
			// second. For example, "3,5" gives labels ending in "(3)" and "(5)"; the third
			// button's label never changes.
			if (!TextUtils.isEmpty(obj.toString())) {
				foliquanlist_rbtn_wsyong.setText("\u672a\u4f7f\u7528("
						+ obj.toString().split(",")[0] + ")");
				foliquanlist_rbtn_ysyong.setText("\u5df2\u4f7f\u7528("
						+ obj.toString().split(",")[1] + ")");
			}
		}
	}

	/**
	 * Serves the page fragments straight from the shared list; every case, including the default,
	 * returns items.get(i).
	 */
	class ViewPagerAdapter extends FragmentPagerAdapter {
		private ArrayList<Object> items;

		public ViewPagerAdapter(FragmentManager fm, ArrayList<Object> items) {
			super(fm);
			this.items = items;
		}

		@Override
		public Fragment getItem(int i) {
			switch (i) {
			case 0:
				return (Fragment) items.get(i);
			case 1:
				return (Fragment) items.get(i);
			case 2:
				return (Fragment) items.get(i);
			default:
				return (Fragment) items.get(i);
			}
		}

		@Override
		public int getCount() {
			// Returns three, the size of the list built in findVMethod.
			return this.items.size();
		}
	}
}
