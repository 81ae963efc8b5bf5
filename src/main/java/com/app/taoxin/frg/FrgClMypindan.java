/*
 * Shows the user's group-buy goods orders in one paged list. After the list is bound, loaddata
 * gives it DfClMypindan as the row format and the V2MMyPinGoodsList API as the source, then
 * reloads.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfClMypindan;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgClMypindan extends BaseFrg {

    public MPageListView mypingdan_mlistv;
    
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cl_mypindan);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mypingdan_mlistv = (MPageListView) findViewById(R.id.mypingdan_mlistv);
	}
	
	public void loaddata(){
		mypingdan_mlistv.setDataFormat(new DfClMypindan());
		// The API is set with no arguments, so each call to loaddata repeats the same request from
		// scratch.
		mypingdan_mlistv.setApiUpdate(ApisFactory.getApiV2MMyPinGoodsList().set());
		mypingdan_mlistv.reload();
	}
	
	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("我的拼单");
	}

}
