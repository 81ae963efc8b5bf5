/*
 * Lists the user's social groups from the group list API, with rows formatted by DfWodequn tagged
 * with this fragment's name. When message 0 arrives, its payload is relayed unchanged to
 * FrgCreateHuodong handlers as message 0 and this screen closes. The header title is set in
 * setActionBar.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfWodequn;
import com.mdx.framework.Frame;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgFxGuanlianquanzu extends BaseFrg {

	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_guanlianquanzu);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int msgid, Object msg) {
		if(msgid == 0){
			Frame.HANDLES.sentAll("FrgCreateHuodong", 0, msg);
			finish();
		}
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	public void loaddata() {
		mMPageListView.setDataFormat(new DfWodequn("FrgFxGuanlianquanzu"));
		mMPageListView.setApiUpdate(ApisFactory.getApiMSocialMyGroupList().set());
		mMPageListView.pullLoad();
	}

	@Override
	public void setActionBar(ActionBar tActionBar, Context context) {
		super.setActionBar(tActionBar, context);
		mHeadlayout.setTitle("关联群组");
	}

}
