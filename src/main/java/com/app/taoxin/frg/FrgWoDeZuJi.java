/*
 * Fills a paged list from the MMyViewGoodsList API with the DfGoodsList row format, loads it once
 * on create, and sets the header title when the action bar is attached.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfGoodsList;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgWoDeZuJi extends BaseFrg {
	public MPageListView mMPageListView;

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_wode_zuji);
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	public void loaddata() {
		// The format is set before the API so the first pull draws its rows with it.
		mMPageListView.setDataFormat(new DfGoodsList());
		mMPageListView.setApiUpdate(ApisFactory.getApiMMyViewGoodsList().set());
		mMPageListView.pullLoad();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("我的足迹");
	}
}
