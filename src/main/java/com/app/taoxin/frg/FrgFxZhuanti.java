/*
 * Lists themed activities from the category activity list API, formatted by DfFxZhuanti, under the
 * themed activity title.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxZhuanti;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgFxZhuanti extends BaseFrg {

	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_zhuanti);
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

	}

	/**
	 * Sets the format and source before reload. It runs once, from create, after the list view is
	 * bound.
	 */
	public void loaddata() {
		mMPageListView.setDataFormat(new DfFxZhuanti());
		mMPageListView.setApiUpdate(ApisFactory.getApiMCateActList().set());
		mMPageListView.reload();
	}
	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		super.setActionBar(actionBar, mContext);
		mHeadlayout.setTitle("专题活动");
	}
}
