/*
 * Shows a paged list of trend entries for one store. create reads the store id and a title from
 * the launching intent and binds the list view. loaddata then gives the list a data format and a
 * trends request built from that id, and starts the first load.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfStoreTrend;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgStoreTrend extends BaseFrg {

	public MPageListView mPageListView;

	public String mid;


	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_store_trend);
		// mid has to be set before loaddata, because the request is built from it. If the extra is
		// missing, mid stays null.
		mid = getActivity().getIntent().getStringExtra("mid");
		title = getActivity().getIntent().getStringExtra("title");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mPageListView = (MPageListView) findViewById(R.id.mPageListView);
	}
	public void loaddata(){
		mPageListView.setDataFormat(new DfStoreTrend());
		mPageListView.setApiUpdate(ApisFactory.getApiMStoreTrends().set(mid));
		// reload is what starts the fetch. setDataFormat and setApiUpdate only configure the list.
		mPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
	}
}
