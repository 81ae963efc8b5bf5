/*
 * Lists the goods of one themed activity, taking the id from the "mid" intent extra and choosing
 * the API by the "type" extra. A header from FxZhuanti sits above the rows and is shared with
 * DfFxZhuantiDetail. Through disposeMsg, message 0 closes this screen and message 1 sets the title
 * to the text of obj.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxZhuantiDetail;
import com.app.taoxin.item.FxZhuanti;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgFxZhuantiDetail extends BaseFrg {

	public MPageListView mMPageListView;
	public String mid;
	private View view_top;
	/**
	 * The initial 5 is replaced in create by the intent extra. A missing key gives 0, which falls
	 * into the default branch.
	 */
	public int type = 5;
	public String title;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_zhuanti_detail);
		mid = getActivity().getIntent().getStringExtra("mid");
		type = getActivity().getIntent().getExtras().getInt("type");
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int wht, Object obj) {
		switch (wht) {
		case 0:
			finish();
			break;
		case 1:
			// obj must be non-null here, or toString throws.
			title = obj.toString();
			mHeadlayout.setTitle(title);
			break;
		default:
			break;
		}
	}

	private void initView() {

		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		view_top = FxZhuanti.getView(getContext(), null);

	}

	public void loaddata() {
		mMPageListView.addHeaderView(view_top);
		// Only 6 selects the activity goods list. 5 and every other value use the category goods
		// list with the same mid.
		switch (type) {
		case 5:
			mMPageListView.setDataFormat(new DfFxZhuantiDetail(view_top));
			mMPageListView.setApiUpdate(ApisFactory.getApiMCateGoodsList()
					.set(mid));
			break;
		case 6:
			mMPageListView.setDataFormat(new DfFxZhuantiDetail(view_top));
			mMPageListView.setApiUpdate(ApisFactory.getApiMActGoodsList()
					.set(mid));
			break;
		default:
			mMPageListView.setDataFormat(new DfFxZhuantiDetail(view_top));
			mMPageListView.setApiUpdate(ApisFactory.getApiMCateGoodsList()
					.set(mid));
			break;
		}
		// Every branch sets the format and API first, so reload always has a source.
		mMPageListView.reload();
	}
	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		super.setActionBar(actionBar, mContext);
		mHeadlayout.setTitle("活动");
	}
}
