/*
 * Shows a paged list of VIP activities from the VIP activity list API, formatted by DfFxVip, under
 * the VIP title.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxVip;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgFxVip extends BaseFrg {

	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_vip);
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

	}

	/**
	 * Needs initView to have run first. It sets the row format and the source, and only then does
	 * reload request the data.
	 */
	public void loaddata() {
		mMPageListView.setDataFormat(new DfFxVip());
		mMPageListView.setApiUpdate(ApisFactory.getApiMVipActList().set());
		mMPageListView.reload();
	}
	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		super.setActionBar(actionBar, mContext);
		mHeadlayout.setTitle("VIP专区");
	}
}
