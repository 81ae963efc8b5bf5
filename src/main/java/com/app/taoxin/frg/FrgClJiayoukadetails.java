/*
 * Shows an account's balance history and lets the user submit an apply-oil request. create
 * inflates the layout, binds the views, then loaddata fills the paged list from the
 * card-balance-log API through DfYue. The money figure arrives separately, as an MMoneyList passed
 * to disposeMsg under code 1001. Two buttons call applyOil with 1 or -1, and a successful reply
 * shows a toast and reloads the list.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfYue;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MMoneyList;

public class FrgClJiayoukadetails extends BaseFrg {

    public TextView zhudetails_tv_price;
    public MPageListView zhudetails_mlistv;
    public TextView zhudetails_tv_gzsming;
    public Button zhudetails_btn_sqktong;
    public Button zhudetails_btn_gbi;
    public TextView zhudetails_tv_dic;
    
	@Override
	protected void create(Bundle savedInstanceState) {
		// The layout must be inflated before initView, because findVMethod looks up every view in
		// it.
		setContentView(R.layout.frg_cl_jiayoukadetails);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		zhudetails_tv_price = (TextView) findViewById(R.id.zhudetails_tv_price);
		zhudetails_mlistv = (MPageListView) findViewById(R.id.zhudetails_mlistv);
		zhudetails_tv_gzsming = (TextView) findViewById(R.id.zhudetails_tv_gzsming);
		zhudetails_btn_sqktong = (Button) findViewById(R.id.zhudetails_btn_sqktong);
		zhudetails_btn_gbi = (Button) findViewById(R.id.zhudetails_btn_gbi);
		zhudetails_tv_dic = (TextView) findViewById(R.id.zhudetails_tv_dic);
		
		// All three clicks go to this fragment's onClick, which tells them apart by view id.
		zhudetails_tv_gzsming.setOnClickListener(this);
		zhudetails_btn_sqktong.setOnClickListener(this);
		zhudetails_btn_gbi.setOnClickListener(this);
		
	}
	
	public void loaddata(){
        // Format and API are set before reload so the first page is parsed by DfYue.
        zhudetails_mlistv.setDataFormat(new DfYue());
        zhudetails_mlistv.setApiUpdate(ApisFactory.getApiMMyCardBalanceLog().set());
        zhudetails_mlistv.reload();
    }
    
	@Override
	public void disposeMsg(int what, Object msg) {
		// Code 1001 carries the MMoneyList whose money fills the price text; a null message is
		// ignored.
		if(what==1001){
			if(msg!=null){
				MMoneyList mMoneyList=(MMoneyList)msg;
				zhudetails_tv_price.setText(mMoneyList.money);;
			}
		}
	}
    
    public void MV2ApplyOil(Son son){
    	// Only error code 0 counts as success; any other code shows nothing and reloads nothing.
    	if(son.getError()==0){
    		MRet mRet=(MRet)son.getBuild();
    		Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_LONG).show();
    		loaddata();
    	}
    }
    
    public void applyOil(double value){
    	// The name passed here matches the callback method MV2ApplyOil above, so keep the two in
    	// step.
    	ApisFactory.getApiMV2ApplyOil().load(getActivity(), this, "MV2ApplyOil", value);
    }
    
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.zhudetails_tv_gzsming){
			Helper.startActivity(getActivity(), FrgClSchydengji.class, TitleAct.class);
		}else if(v.getId()==R.id.zhudetails_btn_sqktong){
			// The apply button sends 1, and the other button below sends -1 to the same request.
			applyOil(1);
		}else if(v.getId()==R.id.zhudetails_btn_gbi){
			applyOil(-1);  
		}
	}
	
	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("账户明细");
	}

}
