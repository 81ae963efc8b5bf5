/*
 * Lists stores from the goods-store list API in a paged list view, formatted by DfFxTuijiandian,
 * under a titled header.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxTuijiandian;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgFxTuijiandian extends BaseFrg {

	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_tuijiandian);
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	/**
	 * Called once from create after initView, so mMPageListView is already bound. The row format
	 * and API are set before reload fetches any data.
	 */
	public void loaddata() {
		mMPageListView.setDataFormat(new DfFxTuijiandian());
		mMPageListView.setApiUpdate(ApisFactory.getApiMGoodsStoreList()
				.set());
		mMPageListView.reload();
	}
	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		super.setActionBar(actionBar, mContext);
		mHeadlayout.setTitle("分享店铺得红包");
	}
}
