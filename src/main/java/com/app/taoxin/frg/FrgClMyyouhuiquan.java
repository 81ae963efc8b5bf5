/*
 * Shows the user's coupon orders in a paged list fed by V2M365OrderList and formatted by
 * DfClMyyouhuiquan. Besides the first load in create, a disposeMsg with code 1001 runs loaddata
 * again, so other code can make this screen refresh.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfClMyyouhuiquan;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;

public class FrgClMyyouhuiquan extends BaseFrg {

    public MPageListView clmyyouhuiquan_mlistv;
    
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cl_myyouhuiquan);
		initView();
		loaddata();
	}
	
	private void initView() {
		findVMethod();
	}
	
	private void findVMethod() {
		clmyyouhuiquan_mlistv = (MPageListView) findViewById(R.id.clmyyouhuiquan_mlistv);
	}
	
	public void loaddata(){
		clmyyouhuiquan_mlistv.setDataFormat(new DfClMyyouhuiquan());
		clmyyouhuiquan_mlistv.setApiUpdate(ApisFactory.getApiV2M365OrderList().set());
		clmyyouhuiquan_mlistv.reload();
	}
	
	@Override
	public void disposeMsg(int what, Object msg) {
		if(what==1001){
			// Reloading replaces the format and API objects before fetching again.
			loaddata();
		}
	}
	
	@Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("我的优惠券");
    }

}
