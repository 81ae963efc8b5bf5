/*
 * Builds the forum list once in create: the header bar, a search row added as a list header, then
 * the category data format and API before the first load.
 */
package com.daltetia.psocial.frg;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.apis.ApiSForumCategoryList;
import com.daltetia.psocial.R;
import com.daltetia.psocial.dataformat.DfLuntan;
import com.daltetia.psocial.item.LuntanTop;
import com.daltetia.psocial.view.Headlayout;

/** The forum: its categories (a tap opens the category's posts) under a search bar. */
public class FrgLuntan extends BaseFrg {
	public Headlayout mHeadlayout;
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wode_xinxiaoxi);
		mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mHeadlayout.setTitle("论坛");
		mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
		mHeadlayout.goBack(getActivity());
		View top = LuntanTop.getView(getContext(), null);
		((LuntanTop) top.getTag()).mRelativeLayout_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty cateCode is passed, so FrgSearchAll reads an empty category and hands
				// it to its search APIs.
				Helper.startActivity(getContext(), FrgSearchAll.class, NoTitleAct.class, "cateCode", "");
			}
		});
		mMPageListView.addHeaderView(top);
		mMPageListView.setDataFormat(new DfLuntan());
		mMPageListView.setApiUpdate(new ApiSForumCategoryList().set());
		// pullLoad comes last, once the data format and API it loads with are in place.
		mMPageListView.pullLoad();
	}
}
