/*
 * Lottery screen: shows the user's points above a list of lottery goods and links to the
 * winning-records screen. Points come from F.mUser when a user id is set, or "0" otherwise.
 * Message 8 refreshes them after a change.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxChoujiang;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

/**
 * 抽奖
 *
 */
public class FrgFxChoujiang extends BaseFrg {

	public MPageListView mMPageListView;
	public TextView mTextView_jifen;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_choujiang);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		super.disposeMsg(what, msg);
		if (what == 8) {
			// Message 8 reads F.mUser.credit without the login check that loaddata makes.
			mTextView_jifen.setText(F.mUser.credit + "");
		}
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mTextView_jifen = (TextView) findViewById(R.id.mTextView_jifen);
	}

	public void loaddata() {
		// No user id means the points show "0" without reading F.mUser.
		if (TextUtils.isEmpty(F.UserId)) {
			mTextView_jifen.setText("0");
		} else {
			mTextView_jifen.setText(F.mUser.credit + "");
		}
		mMPageListView.setDataFormat(new DfFxChoujiang());
		mMPageListView.setApiUpdate(ApisFactory.getApiMLotteryGoodsList().set());
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("抽奖 ");
		// The right button opens the FrgZhongjiang screen inside a TitleAct.
		mHeadlayout.setRightBacgroud(R.drawable.bt_zhongjiangjilu_n);
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgZhongjiang.class, TitleAct.class);
			}
		});
	}
}
