/*
 * Shows a paged list of photos for the id passed in the hosting activity's intent under "mid". The
 * id is read in create, then loaddata wires the list view to the photo data format and to an API
 * call carrying that id, and reloads it. The action bar gets a fixed title and a black top bar.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfPhotoList;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

/**
 * 全部图片;
 */
public class FrgAllPhoto extends BaseFrg {


	public MPageListView mPageListView;
	public String mid="";

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_all_photo);
		
		// getStringExtra returns null when the intent has no "mid" extra, so this replaces the
		// empty-string default with null in that case.
		mid=getActivity().getIntent().getStringExtra("mid");
		initView();
		loaddata();
	}


	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mPageListView = (MPageListView) findViewById(R.id.mPageListView);
	}

	/**
	 * The data format and the API must both be set before reload; reload then runs the request for
	 * the first page.
	 */
	public void loaddata() {
		mPageListView.setDataFormat(new DfPhotoList());
		mPageListView.setApiUpdate(new ApisFactory().getApiMZuTuList().set(mid));
		mPageListView.reload();
	}

	@Override  
	public void setActionBar(ActionBar actionBar, Context content) {
		super.setActionBar(actionBar, content);
		mHeadlayout.setTitle("全部图片");
		mHeadlayout.setTopBarColor(Color.BLACK);
	}
}
