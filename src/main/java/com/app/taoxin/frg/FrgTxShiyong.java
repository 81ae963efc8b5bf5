/*
 * Shows three pages, each built by ShiyongPublic, in a pager kept in two-way sync with a
 * three-button radio group. A radio click moves the pager, and a page change checks the matching
 * radio button and calls set on that page's ShiyongPublic tag with its 1-based index. The right
 * header button opens FrgLcWodeShiyong for a logged-in user and otherwise prompts login.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.item.ShiyongPublic;
import com.framewidget.MyViewPagerAdapter;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MViewPager;

import java.util.ArrayList;
import java.util.List;

public class FrgTxShiyong extends BaseFrg implements RadioGroup.OnCheckedChangeListener,
		ViewPager.OnPageChangeListener {

	public RadioGroup mRadioGroup;
	public RadioButton mRadioButton_1;
	public RadioButton mRadioButton_2;
	public RadioButton mRadioButton_3;
	public MViewPager mMViewPager;

	public MyViewPagerAdapter mMyViewPagerAdapter;
	public View view_1, view_2, view_3;
	public List<View> views = new ArrayList<View>();


	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_tx_shiyong);
		initView();
		loaddata();
	}

	private void initView() {
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		mRadioButton_1 = (RadioButton) findViewById(R.id.mRadioButton_1);
		mRadioButton_2 = (RadioButton) findViewById(R.id.mRadioButton_2);
		mRadioButton_3 = (RadioButton) findViewById(R.id.mRadioButton_3);
		mMViewPager = (MViewPager) findViewById(R.id.mMViewPager);

		// Each page's tag is later cast to ShiyongPublic. The first page gets set(1) at the end of
		// initView because onPageSelected does not fire for the page shown initially.
		view_1 = ShiyongPublic.getView(getContext(), null);
		view_2 = ShiyongPublic.getView(getContext(), null);
		view_3 = ShiyongPublic.getView(getContext(), null);
		views.add(view_1);
		views.add(view_2);
		views.add(view_3);
		// List order fixes page indexes 0, 1 and 2, which line up with mRadioButton_1 to
		// mRadioButton_3 in onCheckedChanged and with the radio group's child order in
		// onPageSelected.
		mMyViewPagerAdapter = new MyViewPagerAdapter(views);
		mMViewPager.setAdapter(mMyViewPagerAdapter);
		mRadioGroup.setOnCheckedChangeListener(this);
		mMViewPager.setOnPageChangeListener(this);
		((ShiyongPublic) view_1.getTag()).set(1);
	}

	public void loaddata() {

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Maps each radio button to a pager index. Ids not listed are ignored.
		switch (checkedId) {
		case R.id.mRadioButton_1:
			mMViewPager.setCurrentItem(0);
			break;
		case R.id.mRadioButton_2:
			mMViewPager.setCurrentItem(1);
			break;
		case R.id.mRadioButton_3:
			mMViewPager.setCurrentItem(2);
			break;
		default:
			break;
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
		// The listener is detached while check() runs so that checking does not call
		// onCheckedChanged and set the current item again. It is reattached at the end of this
		// method.
		mRadioGroup.setOnCheckedChangeListener(null);
		// getChildAt(position) assumes the group's children are exactly the three buttons, in page
		// order.
		mRadioGroup.check(mRadioGroup.getChildAt(position).getId());
		// The index passed is position + 1. Swiping to position 1 calls set(2) on view_2's holder,
		// and it is called again each time that page is revisited.
		switch (position) {
		case 0:
			((ShiyongPublic) view_1.getTag()).set(1);
			break;
		case 1:
			((ShiyongPublic) view_2.getTag()).set(2);
			break;
		case 2:
			((ShiyongPublic) view_3.getTag()).set(3);
			break;
		}
		mRadioGroup.setOnCheckedChangeListener(this);
	}

	@Override
	public void setActionBar(ActionBar ab, Context context) {
		super.setActionBar(ab, context);
		mHeadlayout.setTitle("免费试用");
		mHeadlayout.setRightBacgroud(R.drawable.bt_wodeshiyong_n);
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// An empty or null F.UserId counts as logged out.
				if (TextUtils.isEmpty(F.UserId)) {
					F.showToast2Login(getContext());
				} else {
					Helper.startActivity(getContext(), FrgLcWodeShiyong.class,
							TitleAct.class);
				}
			}
		});
	}

}
