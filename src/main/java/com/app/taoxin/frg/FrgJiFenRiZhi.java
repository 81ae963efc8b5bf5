/*
 * Shows a paged credit log list. It reads the current balance and a type number from the hosting
 * activity's intent, shows the balance, and binds an ApiMCreditLogList filtered by that type to
 * the list, with DfJiFen formatting the rows. The header's right button asks the user to log in.
 * Once logged in, it sends message 1011 to FrgCxHome and closes the page.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfJiFen;
import com.app.taoxin.login.ILoginListener;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.Frame;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.apis.ApiMCreditLogList;
import com.daltetia.fx.proto.ApisFactory;

public class FrgJiFenRiZhi extends BaseFrg {
	public MPageListView mMPageListView;
	public Headlayout head;
	public TextView tv_yue;
	private String totle, now;
	private int type;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_jifen_rizhi);
		initView();
		loaddata();
	}

	private void initView() {
		head = (Headlayout) findViewById(R.id.head);
		tv_yue = (TextView) findViewById(R.id.tv_yue);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	public void loaddata() {
		totle = getActivity().getIntent().getStringExtra("totle");
		now = getActivity().getIntent().getStringExtra("now");
		// getExtras() is used directly, so the page must be opened with intent extras; a missing
		// "type" defaults to 0.
		type = getActivity().getIntent().getExtras().getInt("type", 0);
		tv_yue.setText(now);
		getMyMoneyLog(type);
	}

	/**
	 * The int type widens to double when passed in, so type 2 becomes 2.0. The list reloads only
	 * after both the API and the row format are attached.
	 */
	private void getMyMoneyLog(double type) {
		ApiMCreditLogList creditLogList = ApisFactory.getApiMCreditLogList();
		creditLogList.set(type);
		mMPageListView.setDataFormat(new DfJiFen());
		mMPageListView.setApiUpdate(creditLogList);
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, final Context context) {
		Headlayout headlayout = new Headlayout(getContext());
		actionBar.addView(headlayout);
		headlayout.goBack(getActivity());
		headlayout.setLeftBackground(R.drawable.bt_back_n);
		headlayout.setTitle("积分");
		headlayout.setRText("积分抵扣");
		headlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LoginHelper.tip2Login(context, new ILoginListener() {

					@Override
					public void onLogined(Context context, Object data) {
						// Message 1011 goes to every handler registered under FrgCxHome with an
						// empty payload, and then this page closes.
						Frame.HANDLES.sentAll("FrgCxHome", 1011, "");
						finish();
					}
				});

			}
		});

	}

}
