/*
 * Shows a paged list of shopping entries beneath a header view built by LcAiguangjieTop. create
 * inflates the layout, initView finds the list and builds the header, and loaddata then attaches
 * the header, data format and API and starts a pull load. The header must exist before loaddata
 * adds it. A reload of the list also tells the header to reload itself.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxAiguangjieList;
import com.app.taoxin.item.LcAiguangjieTop;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgLcAiguangjieList extends BaseFrg {

	public MPageListView mMPageListView;
	public View view_top;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_lc_aiguangjie_list);

		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		// The header's controller object is kept in the view's tag, and onReLoad casts it back out
		// of the tag.
		view_top = LcAiguangjieTop.getView(getContext(), null);

		mMPageListView.setOnReLoad(new MListView.OnReLoad() {

			@Override
			public int getPage() {
				return 0;
			}

			@Override
			public boolean onReLoad() {
				((LcAiguangjieTop) view_top.getTag()).reLoad();
				return false;
			}
		});
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("爱逛街");
	}

	public void loaddata() {

		// view_top comes from initView, so initView must run before this method.
		mMPageListView.addHeaderView(view_top);
		mMPageListView.setDataFormat(new DfFxAiguangjieList());
		mMPageListView.setApiUpdate(ApisFactory.getApiMLoveShopping().set());
		mMPageListView.pullLoad();
	}

}
