/*
 * Shows a paged list of comments for the id passed in the intent extra mid, with a fixed title in
 * the action bar.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfComment;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.apis.ApiMCommentList;
import com.daltetia.fx.proto.ApisFactory;

public class FrgComment extends BaseFrg {
	public MPageListView mMPageListView;
	private String mid;

	@Override
	protected void create(Bundle savedInstanceState) {
                setContentView(R.layout.frg_comment);
		mid=getActivity().getIntent().getStringExtra("mid");
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	/**
	 * Binds the comment-list API, given mid, and the DfComment row format to the paged list, then
	 * reloads it. create calls it after initView so that the list view already exists.
	 */
	public void loaddata() {
		ApiMCommentList mMCommentList=ApisFactory.getApiMCommentList();
		mMCommentList.set(mid);
		mMPageListView.setApiUpdate(mMCommentList);
		mMPageListView.setDataFormat(new DfComment());
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar mActionBar, Context context) {
		super.setActionBar(mActionBar, context);
		mHeadlayout.setTitle("评价");
	}

}
