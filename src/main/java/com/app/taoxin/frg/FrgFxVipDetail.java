/*
 * Lists the goods of one VIP activity, whose id arrives as the "mid" intent extra, with a header
 * view built from FxVip above the rows. DfFxVipDetail receives that same header view, so the
 * format and the list share it.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxVipDetail;
import com.app.taoxin.item.FxVip;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgFxVipDetail extends BaseFrg {

	public MPageListView mMPageListView;
	private String mid;
	private View view_top;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_vip_detail);
		// Read before loaddata, which passes it to the goods list API. If the extra is missing, it
		// stays null.
		mid = getActivity().getIntent().getStringExtra("mid");
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		view_top = FxVip.getView(getContext(), null);

	}

	public void loaddata() {
		// Each call adds the header again, so this method runs only once, from create.
		mMPageListView.addHeaderView(view_top);
		mMPageListView.setDataFormat(new DfFxVipDetail(view_top));
		mMPageListView.setApiUpdate(ApisFactory.getApiMVipGoodsList()
				.set(mid));
		mMPageListView.reload();
	}
	
	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		super.setActionBar(actionBar, mContext);
		mHeadlayout.setTitle("VIP专区");
	}
}
