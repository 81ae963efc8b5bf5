/*
 * Shows one paged list that a two-button radio group switches between two sources, each paired
 * with its own row format. loaddata starts on the MMyDaRenXiu source with DfLcRetaoList, which
 * matches button a. Message 103 switches to the MMarketInfoList source with DfWodeJishi, the same
 * setup as button b. Every switch sets the format, then the API, then calls pullLoad, so the list
 * reloads with the matching row layout.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfLcRetaoList;
import com.app.taoxin.dataformat.DfWodeJishi;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgWoDeJishi extends BaseFrg {
	public MPageListView mMPageListView;
	public RadioGroup mRadioGroup;
	public RadioButton mRadioButton_a, mRadioButton_b;

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		if (what == 103) {
			mMPageListView.setDataFormat(new DfWodeJishi());
			// This repeats the button-b setup without changing which radio button is checked.
			mMPageListView.setApiUpdate(ApisFactory.getApiMMarketInfoList().set("", "", "", "1"));
			mMPageListView.pullLoad();
		}
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_wode_jishi);
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		mRadioButton_a = (RadioButton) findViewById(R.id.mRadioButton_a);
		mRadioButton_b = (RadioButton) findViewById(R.id.mRadioButton_b);

		mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Only the ids of the two buttons change the list; any other checked id leaves it
				// as it is.
				switch (checkedId) {
				case R.id.mRadioButton_a:
					mMPageListView.setDataFormat(new DfLcRetaoList());
					mMPageListView.setApiUpdate(ApisFactory.getApiMMyDaRenXiu().set());
					mMPageListView.pullLoad();
					break;
				case R.id.mRadioButton_b:
					mMPageListView.setDataFormat(new DfWodeJishi());
					mMPageListView.setApiUpdate(ApisFactory.getApiMMarketInfoList().set("", "", "", "1"));
					mMPageListView.pullLoad();
					break;
				default:
					break;
				}
			}
		});
	}

	public void loaddata() {
		mMPageListView.setDataFormat(new DfLcRetaoList());
		mMPageListView.setApiUpdate(ApisFactory.getApiMMyDaRenXiu().set());
		mMPageListView.pullLoad();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		// mHeadlayout is inherited from BaseFrg and gets the title when the action bar is
		// attached.
		mHeadlayout.setTitle("我的发布");
	}
}
