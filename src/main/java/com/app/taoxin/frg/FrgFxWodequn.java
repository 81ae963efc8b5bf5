/*
 * Shows the user's chat groups from the share chat group list API in a paged list. A header button
 * labelled by setRText opens FrgFxCreateQunFirst inside a TitleAct. Message 0 sent through
 * disposeMsg reloads the list.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfWodequn;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgFxWodequn extends BaseFrg {

	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_wodequn);
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

	}

	@Override
	public void disposeMsg(int wht, Object obj) {
		// Message 0 reloads with the source set in loaddata, and other codes are ignored.
		switch (wht) {
		case 0:
			mMPageListView.reload();
			break;
		}
	}

	public void loaddata() {
		mMPageListView.setDataFormat(new DfWodequn());
		mMPageListView.setApiUpdate(ApisFactory.getApiSShareChatGroupList()
				.set());
		// The first load uses pullLoad, while message 0 uses reload.
		mMPageListView.pullLoad();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		super.setActionBar(actionBar, mContext);
		mHeadlayout.setTitle("我的群");
		mHeadlayout.setRText("创建");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens FrgFxCreateQunFirst hosted in a TitleAct, with this fragment's context.
				Helper.startActivity(getContext(),
						FrgFxCreateQunFirst.class, TitleAct.class);
			}
		});
	}
}
