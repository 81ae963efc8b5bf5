/*
 * Shows the user's credit exchange history as a paged list bound to the exchange list API with no
 * parameters. initView must run before loaddata because loaddata uses mMPageListView, and
 * setActionBar titles the header.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxJifenHistory;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgFxJifenduihuanHistory extends BaseFrg {

	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_jifenduihuan_history);
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	public void loaddata() {
		mMPageListView.setDataFormat(new DfFxJifenHistory());
		mMPageListView.setApiUpdate(ApisFactory.getApiMCreditExchangeList().set());
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar tActionBar, Context context) {
		super.setActionBar(tActionBar, context);
		mHeadlayout.setTitle("积分兑换记录");
	}

}
