/*
 * Reuses the layout and views set up by FrgVipcard to show the one-card balance from F.mUser.card
 * and a paged log list. loaddata builds the card-log API and the row format with the current type.
 * The two detail views switch type, ll_chare_detail to 1 and ll_use_detail to 2, and reload the
 * list. Message 0x67 also triggers a reload.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.taoxin.F;
import com.app.taoxin.dataformat.DfOnecardLog;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMGetCardLogList;

public class FrgOneCardDetail extends FrgVipcard {

	private ApiMGetCardLogList mApiMGetCardLogList;
	/**
	 * A double because it is handed to both DfOnecardLog and the API's set. Starting at 1 makes
	 * the first load show type 1.
	 */
	private double type = 1;
	/**
	 * Shared by both switch views. A switch is accepted only if more than spaceTime (1000 ms) has
	 * passed since the last accepted one: a click 800 ms after the last switch is ignored.
	 */
	private long lastClickTime = 0;
	private long spaceTime = 1000;

	@Override
	protected void create(Bundle savedInstanceState) {
		super.create(savedInstanceState);

		tv_yue.setText(String.valueOf(F.mUser.card));

		hlj_btn_chongzhi.setOnClickListener(v -> Helper.startActivity(getContext(), FrgOnecardCharge.class,
				TitleAct.class, "title", "一卡通充值"));
		ll_use_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				long lastClickTime2 = System.currentTimeMillis();
				if (lastClickTime2 - lastClickTime > spaceTime) {
					type = 2;
					// The row format and the API parameter change together so rows are parsed for
					// the kind of log requested.
					mMPageListView.setDataFormat(new DfOnecardLog(type));
					// Uses the API built in loaddata, which must run before these clicks.
					mMPageListView.setApiUpdate(mApiMGetCardLogList.set(type));
					mMPageListView.reload();
					lastClickTime = lastClickTime2;
				}
			}
		});
		ll_chare_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				long lastClickTime2 = System.currentTimeMillis();
				if (lastClickTime2 - lastClickTime > spaceTime) {
					type = 1;
					mMPageListView.setDataFormat(new DfOnecardLog(type));
					mMPageListView.setApiUpdate(mApiMGetCardLogList.set(type));
					mMPageListView.reload();
					lastClickTime = lastClickTime2;
				}
			}
		});

	}

	@Override
	public void disposeMsg(int what, Object msg) {
		// Only 0x67 is handled; other message codes do nothing here.
		switch (what) {
		case 0x67:
			mMPageListView.reload();
			break;
		}
	}

	@Override
	public void loaddata() {
		mApiMGetCardLogList = ApisFactory.getApiMGetCardLogList();
		mMPageListView.setDataFormat(new DfOnecardLog(type));
		mMPageListView.setApiUpdate(mApiMGetCardLogList.set(type));
		mMPageListView.setOnDataLoaded(new MListView.OnDataLoaded() {

			@Override
			public void onReload() {
				// Every list reload refreshes the balance text as well.
				tv_yue.setText(String.valueOf(F.mUser.card));
			}

			@Override
			public void onDataLoaded(Son son) {
			
			}
		});
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {

		super.setActionBar(actionBar, context);
	}

}
