/*
 * Shows a goods list in a page list that cannot be pulled; it loads once at creation and loads
 * again when message 1 or 101 arrives.
 */
package com.app.taoxin.frg;

import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxMainFenlei;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgFxMainShangpingList extends BaseFrg {
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_main_shangping_list);
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	public void loaddata() {
		mMPageListView.setDataFormat(new DfFxMainFenlei());
		// Only the second argument, 1.0, is given; the other three are passed as null.
		mMPageListView.setApiUpdate(ApisFactory.getApiMGoodsList().set(null,
				1.0, null, null));
		mMPageListView.setCanPull(false);
		mMPageListView.reload();

	}

	@Override
	public void disposeMsg(int what, Object param) {
		super.disposeMsg(what, param);
		switch (what) {
		case 1:
			loaddata();
			break;
		case 101:{
			loaddata();
		}
			break;
		}
	}
}
