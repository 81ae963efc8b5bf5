/*
 * Shows the user's social activities in one paged list whose source is switched by three radio
 * buttons: the MyAdd, MyApply and MyFocus social activity lists. All three sources use the
 * DfFxFjHdList format, which is set once in initView. Only the API changes, and each switch
 * triggers pullLoad. Message 0 through disposeMsg reloads whichever source is current.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxFjHdList;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgFxWodehuodong extends BaseFrg {

	public MPageListView mMPageListView;
	public RadioGroup mRadioGroup;
	public RadioButton mRadioButton_a, mRadioButton_b, mRadioButton_c;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_wodehuodong);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int wht, Object obj) {
		// Only message 0 is handled, and it reloads the current source without changing it.
		switch (wht) {
		case 0:
			mMPageListView.pullLoad();
			break;
		}
	}

	private void initView() {
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		mRadioButton_a = (RadioButton) findViewById(R.id.mRadioButton_a);
		mRadioButton_b = (RadioButton) findViewById(R.id.mRadioButton_b);
		mRadioButton_c = (RadioButton) findViewById(R.id.mRadioButton_c);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		// Set once here, because all three sources share one row format.
		mMPageListView.setDataFormat(new DfFxFjHdList());
		mRadioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// Each branch swaps the API before pullLoad, so the load goes to the newly
						// chosen list. An id not listed here changes nothing.
						switch (checkedId) {
						case R.id.mRadioButton_a:
							mMPageListView.setApiUpdate(ApisFactory
									.getApiMSocialActivityMyAdd().set());
							mMPageListView.pullLoad();
							break;
						case R.id.mRadioButton_b:
							mMPageListView.setApiUpdate(ApisFactory
									.getApiMSocialActivityMyApply().set());
							mMPageListView.pullLoad();
							break;
						case R.id.mRadioButton_c:
							mMPageListView.setApiUpdate(ApisFactory
									.getApiMSocialActivityMyFocus().set());
							mMPageListView.pullLoad();
							break;
						}

					}
				});
	}

	/**
	 * Starts on the same source as mRadioButton_a.
	 */
	public void loaddata() {
		mMPageListView.setApiUpdate(ApisFactory.getApiMSocialActivityMyAdd()
				.set());
		mMPageListView.pullLoad();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		super.setActionBar(actionBar, mContext);
		mHeadlayout.setTitle("我的活动");
	}
}
