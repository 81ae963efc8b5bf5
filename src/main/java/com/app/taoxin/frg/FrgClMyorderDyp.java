/*
 * Shows the user's movie orders in one paged list. create inflates the layout and binds the list,
 * then loaddata sets DfClMyorderDyp as the row format and the movie-orders API as the source
 * before reloading.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfClMyorderDyp;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgClMyorderDyp extends BaseFrg {

    public MPageListView myorderdyp_mlistv;
    
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cl_myorder_dyp);
		initView();
		loaddata();
	}


	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		myorderdyp_mlistv = (MPageListView) findViewById(R.id.myorderdyp_mlistv);
	}
	
	public void loaddata(){
		myorderdyp_mlistv.setDataFormat(new DfClMyorderDyp());
		// The request is set with no arguments, so every reload sends the same query.
		myorderdyp_mlistv.setApiUpdate(ApisFactory.getApiMGetMyMovieOrders().set());
		myorderdyp_mlistv.reload();
	}
	
	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("我的订单");
	}

}
