/*
 * Sets up the header bar and a paged list over the circle notify API once in create, reusing the
 * layout of FrgLuntan.
 */
package com.daltetia.psocial.frg;

import android.os.Bundle;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.psocial.R;
import com.daltetia.psocial.dataformat.DfXiaoxi;
import com.daltetia.psocial.view.Headlayout;

/** The friend circle's new (unread) notices; a tap opens the post they are about. */
public class FrgWeiduXiaoxi extends BaseFrg {
	public Headlayout mHeadlayout;
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wode_xinxiaoxi);
		mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mHeadlayout.setTitle("新消息");
		mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
		mHeadlayout.goBack(getActivity());
		mMPageListView.setDataFormat(new DfXiaoxi());
		// The API is given 2.0 and is set together with the data format before pullLoad starts
		// loading.
		mMPageListView.setApiUpdate(ApisFactory.getApiSMyCircleNotifyList().set(2.0));
		mMPageListView.pullLoad();
	}
}
