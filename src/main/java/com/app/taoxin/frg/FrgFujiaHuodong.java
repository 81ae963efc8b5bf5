/*
 * Shows nearby activities in a paged list under a fixed header view. The list is set up from the
 * stored latitude and longitude either at creation or, if no position is known yet, when message
 * 112 or 10002 arrives. The title bar button opens activity creation for logged-in users only.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxFjHdList;
import com.app.taoxin.item.FxFujiaHuodongTop;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.social.shaiyishai.act.TitleActDf;

/**
 * 附近活动
 * 
 */
public class FrgFujiaHuodong extends BaseFrg {
	public MPageListView mMPageListView;
	public View view_top;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fujia_huodong);
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		// Header inflated from FxFujiaHuodongTop, added before any data format so it stays above
		// the list rows.
		view_top = FxFujiaHuodongTop.getView(getContext(), null);
		mMPageListView.addHeaderView(view_top);
		// Reload callback that always reports page 0 and returns false.
		mMPageListView.setOnReLoad(new MListView.OnReLoad() {

			@Override
			public int getPage() {
				return 0;
			}

			@Override
			public boolean onReLoad() {
				return false;
			}
		});
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		super.disposeMsg(what, msg);
		switch (what) {
		case 0:
			// Message 0 pulls the list again with the existing setup.
			mMPageListView.pullLoad();
			break;
		case 112:
		case 10002:
			// Sets the list up only once: if loaddata already configured it at creation, later
			// location messages do nothing.
			if (mMPageListView.getListAdapter() == null) {
				mMPageListView.setDataFormat(new DfFxFjHdList());
				mMPageListView.setApiUpdate(ApisFactory.getApiMSocialActivityNear().set(F.lat, F.lng));
				mMPageListView.pullLoad();
			}
			break;

		}
	}

	public void loaddata() {
		// Without a latitude the list stays empty until message 112 or 10002 configures it.
		if (!TextUtils.isEmpty(F.lat)) {
			mMPageListView.setDataFormat(new DfFxFjHdList());
			mMPageListView.setApiUpdate(ApisFactory.getApiMSocialActivityNear().set(F.lat, F.lng));
			mMPageListView.pullLoad();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("附近活动");
		mHeadlayout.setRightBacgroud(R.drawable.bt_fabuhuodong);
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//发布活动
				if (TextUtils.isEmpty(F.UserId)) {
					F.showToast2Login(getContext());
				} else {
					Helper.startActivity(getContext(), FrgCreateHuodong.class, TitleActDf.class);
				}
			}
		});
	}
}
