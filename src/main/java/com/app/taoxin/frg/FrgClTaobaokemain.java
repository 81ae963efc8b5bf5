/*
 * Builds a category tab screen with a drop-down "more" panel. loaddata requests the category list
 * for "0"; its handler puts a "精选" entry first, attaches the pager adapter and indicator, and only
 * then sends the same request again. The second response fills the drop-down grid with the list
 * plus a trailing "更多" entry. The "精选" tab shows FrgCltbShouyelist and every other tab shows
 * FrgClTbShouye for its category. The arrow image and the text both toggle the panel, a page
 * change hides it, and disposeMsg code 1001 jumps to a tab by index.
 */
package com.app.taoxin.frg;

import android.content.Context;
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
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.viewpagerindicator.TabPageIndicator;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MCategoryList;

public class FrgClTaobaokemain extends BaseFrg {

	public TabPageIndicator taobaoke_indicator;
	public ViewPager taobaoke_viewpager;
	public ImageView taobaoke_imgv_more;
	public LinearLayout taobaoke_llayout_more;
	public GridView taobaoke_gridv_more;
	public TextView taobaoke_tv_more;
	private FragmentPagerAdapter adapter;
	/**
	 * rent backs the tabs and stays null until the first response; the adapter reads it, so the
	 * adapter is attached only after rent is set. rent_more is never assigned here.
	 */
	private MCategoryList rent;
	private MCategoryList rent_more;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cl_taobaokemain);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		taobaoke_indicator = (TabPageIndicator) findViewById(R.id.taobaoke_indicator);
		taobaoke_viewpager = (ViewPager) findViewById(R.id.taobaoke_viewpager);
		taobaoke_imgv_more = (ImageView) findViewById(R.id.taobaoke_imgv_more);  //更多
		taobaoke_llayout_more = (LinearLayout) findViewById(R.id.taobaoke_llayout_more);  //更多
		taobaoke_gridv_more = (GridView) findViewById(R.id.taobaoke_gridv_more);   //更多 - 详细分类
		taobaoke_tv_more = (TextView) findViewById(R.id.taobaoke_tv_more);  //更多
		// Alpha 150 out of 255 leaves the text's background about 59% opaque.
		taobaoke_tv_more.getBackground().setAlpha(150);
		// Created here but attached to the pager only when the category list arrives.
		adapter = new TabPageIndicatorAdapter(getChildFragmentManager());

		// This listener and the one on the text run the same toggle, swapping the arrow icon to
		// match the panel's state. isShown is also false when a parent view is hidden.
		taobaoke_imgv_more.setOnClickListener(new View.OnClickListener() {  //更多事件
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

		taobaoke_tv_more.setOnClickListener(new View.OnClickListener() {  //更多点击事件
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
		// Keeps one page on each side of the current one alive.
		taobaoke_viewpager.setOffscreenPageLimit(1);

	}

	public void loaddata() {
		ApisFactory.getApiV2MTaobaoKeCategoryList().load(getActivity(), this, "V2MTaobaoKeCategoryList","0");

	}

	public void V2MTaobaoKeCategoryListM(Son son) { //淘宝客更多商品分类
		if (son.getError() == 0) {
			MCategoryList mCategoryList = (MCategoryList) son.getBuild();
			MCategory mActegor = new MCategory();
			mActegor.title = "更多";
			// The "更多" entry goes at the end of this second, separate list; the tab list is not
			// touched.
			mCategoryList.list.add(mActegor);
			AdaCltbSyMore adaCltbSyMore = new AdaCltbSyMore(getActivity(), mCategoryList.list);
			taobaoke_gridv_more.setAdapter(adaCltbSyMore);
		}
	}

	public void V2MTaobaoKeCategoryList(Son son) {  //淘宝客商品分类
		if (son.getError() == 0) {
			rent = (MCategoryList) son.getBuild();
			MCategory mActegor = new MCategory();
			mActegor.title = "精选";
			// Inserted at index 0 so the first tab is the featured page; getItem picks that page
			// by this title.
			rent.list.add(0, mActegor);
			taobaoke_viewpager.setAdapter(adapter);
			taobaoke_indicator.setViewPager(taobaoke_viewpager);
			taobaoke_indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				}

				@Override
				public void onPageSelected(int position) {
					// Hides the drop-down whenever the user moves to another tab.
					if(taobaoke_llayout_more.isShown()){
						taobaoke_llayout_more.setVisibility(View.GONE);
					}
				}

				@Override
				public void onPageScrollStateChanged(int state) {

				}
			});

			// Chained after the tabs are set up, so the grid is filled only once the first request
			// has succeeded.
			ApisFactory.getApiV2MTaobaoKeCategoryList().load(getActivity(), this, "V2MTaobaoKeCategoryListM", "0");
		}
	}


	@Override
	public void disposeMsg(int what, Object obj) {
		if (what == 1001) {   //更多点击跳转
			// obj must be the text of a whole number that is a valid tab index; Integer.valueOf
			// throws on anything else.
			taobaoke_indicator.setCurrentItem(Integer.valueOf(obj.toString()));
		}
	}

	class TabPageIndicatorAdapter extends FragmentPagerAdapter { //分类标签页适配器

		public TabPageIndicatorAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int i) {
			// The choice goes by title text, so any category titled "精选" also gets the featured
			// list page.
			if (rent.list.get(i).title.equals("精选")){
				return new FrgCltbShouyelist();

			}else {
				return new FrgClTbShouye(rent.list.get(i));

			}
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Because position is always below the size, the modulo gives the same index back;
			// with 5 tabs, position 3 stays 3.
			return rent.list.get(position % rent.list.size()).title;
		}

		@Override
		public int getCount() {
			return rent.list.size();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("淘宝特惠");
	}
}
