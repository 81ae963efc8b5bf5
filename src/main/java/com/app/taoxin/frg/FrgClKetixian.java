/*
 * Lists withdrawable order sums in a paged list built by DfClKetixianB, under a header view from
 * ClKetixianA. disposeMsg routes messages by code: 1001 fills the header with an
 * MTaobaokeOrderSumList, 1002 opens order details for the time string it carries, and 1003 reloads
 * the list. The back image finishes the activity, and the detail text opens FrgClWodeyer.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfClKetixianB;
import com.app.taoxin.item.ClKetixianA;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MTaobaokeOrderSumList;

public class FrgClKetixian extends BaseFrg {

    public ImageView back;
    public TextView ketixian_tv_mxi;
    public MPageListView ketixian_mlstv;
    /**
     * The header is built once in findVMethod, and its tag holds the ClKetixianA that disposeMsg
     * updates.
     */
    public View view;
    
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cl_ketixian);
		initView();
		loaddata();
	}
	
	private void initView() {
		findVMethod();
	}
	
	private void findVMethod() {
		back = (ImageView) findViewById(R.id.back);
		ketixian_tv_mxi = (TextView) findViewById(R.id.ketixian_tv_mxi);
		ketixian_mlstv = (MPageListView) findViewById(R.id.ketixian_mlstv);
		
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		
		ketixian_tv_mxi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(getActivity(), FrgClWodeyer.class, NoTitleAct.class);
			}
		});
		
		view=ClKetixianA.getView(getActivity(), null);
		// The header is added in initView, which create runs before loaddata reloads the list.
		ketixian_mlstv.addHeaderView(view);
	}
	
	public void loaddata(){
        ketixian_mlstv.setDataFormat(new DfClKetixianB());
        ketixian_mlstv.setApiUpdate(ApisFactory.getApiV2MTaobaokeOrderSumList().set());
        ketixian_mlstv.reload();
    }
	
	@Override
	public void disposeMsg(int what, Object msg) {
		if(what==1001){
			((ClKetixianA)view.getTag()).set((MTaobaokeOrderSumList)msg);
		}else if(what==1002){
			// msg.toString() is passed as the extra named time.
			Helper.startActivity(getActivity(), FrgClTbkorderdtails.class, NoTitleAct.class,"time",msg.toString());
		}else if(what==1003){
			// Code 1003 sets the data format and API again and reloads the list.
			loaddata();
		}
	}
	
	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("可提现金额");
	}

}
