/*
 * Base list screen that inflates a layout holding a paged list, a header, a bottom bar with a
 * submit button and an empty-state logo and tip. create binds the views, then calls the loaddata
 * hook, then the parent create. The empty-state views start hidden.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;

public class FrgBaseListview extends BaseFrg {
	public Headlayout mHeadlayout1;
	public MPageListView mMPageListView;
	public RelativeLayout rl_content;
	public Button btn_submit;
	public LinearLayout ll_bottom;
	public ImageView iv_empty_logo;
	public TextView tv_empty_tip;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_base_listview);
		initView();
		// loaddata runs after the views are bound, so an override can use any field set in
		// findVMethod, and it runs before super.create.
		loaddata();
		super.create(savedInstanceState);
	}

	protected void initView() {
		findVMethod();
	}

	protected void findVMethod() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		btn_submit = (Button) findViewById(R.id.btn_submit);
		mHeadlayout1 = (Headlayout) findViewById(R.id.mHeadlayout1);
		ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
		rl_content = (RelativeLayout) findViewById(R.id.rl_content);
		iv_empty_logo = (ImageView) findViewById(R.id.iv_empty_logo);
		tv_empty_tip = (TextView) findViewById(R.id.tv_empty_tip);
		// Both empty-state views start hidden. Any code that shows them for an empty result has to
		// set them back to visible.
		tv_empty_tip.setVisibility(View.GONE);
		iv_empty_logo.setVisibility(View.GONE);
	}

	/**
	 * Does nothing here. Overriding it is the way to load data into this screen.
	 */
	public void loaddata() {

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context content) {
		super.setActionBar(actionBar, content);
	}

}
