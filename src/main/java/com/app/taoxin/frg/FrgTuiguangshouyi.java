/*
 * Shows a paged income log in a list and an income figure in a text view that broadcasts update.
 * create inflates the layout and binds the views, then loaddata starts the list query and
 * registers a receiver for the "SHOUYI" action. onDestroy unregisters that same receiver before
 * the parent teardown, so the two calls stay paired.
 */
package com.app.taoxin.frg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfTuiguangshouyi;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMMyIncomeLog;

/**
 * 推广收益
 * 
 */
public class FrgTuiguangshouyi extends BaseFrg {

	public Headlayout head;
	public TextView tv_shouyi;
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_tuiguangshouyi);
		initView();
		loaddata();
	}

	private void initView() {

		head = (Headlayout) findViewById(R.id.head);
		tv_shouyi = (TextView) findViewById(R.id.tv_shouyi);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

	}

	public void loaddata() {
		getMyIncomeLog();
		getContext().registerReceiver(getshouyi, new IntentFilter("SHOUYI"));
	}

	private void getMyIncomeLog() {
		ApiMMyIncomeLog mApiMMyIncomeLog = ApisFactory.getApiMMyIncomeLog();
		mApiMMyIncomeLog.set();
		// The API object and the row format are both set before reload, so the first fetch uses
		// them.
		mMPageListView.setApiUpdate(mApiMMyIncomeLog);
		mMPageListView.setDataFormat(new DfTuiguangshouyi());
		mMPageListView.reload();

	}

	@Override
	public void onDestroy() {
		getContext().unregisterReceiver(getshouyi);
		super.onDestroy();
	}

	@Override
	public void setActionBar(ActionBar bar, Context context) {
		Headlayout mHeadlayout = new Headlayout(getContext());
		bar.addView(mHeadlayout);
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.setTitle("推广收益");
	}

	private BroadcastReceiver getshouyi = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The "what" string extra becomes the shown income text; the list itself is not
			// reloaded.
			if (intent.getAction().equals("SHOUYI")) {
				tv_shouyi.setText(intent.getStringExtra("what"));
			}
		}
	};

}
