/*
 * Shows the user's balance above a paged money log. Both are loaded on create and loaded again
 * when message 11 arrives; message 100 closes the screen. The top-up text opens a separate top-up
 * screen. The header is a Headlayout built here, not the base class one.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfYue;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MUserMoney;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMMyMoneyLog;

public class FrgYue extends BaseFrg {

	public Headlayout head;
	public LinearLayout bottom;
	public TextView clktv_chongzhi;
	public TextView tv_yue;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_yue);
        // The flag is set before loaddata so it is already in place when the first requests start;
        // super.create is then called last, after views and loads.
        LoadingShow = true;
        initView();
        loaddata();
        super.create(savedInstanceState);
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            // Code 11 refreshes both the balance and the log list, in the same order as loaddata.
            case 11:
                getMyMoney();
                getMyMoneyLog();
                break;
            case 100:
                finish();
                break;
        }
    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        bottom = (LinearLayout) findViewById(R.id.bottom);
        clktv_chongzhi = (TextView) findViewById(R.id.clktv_chongzhi);
        tv_yue = (TextView) findViewById(R.id.tv_yue);

        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        // Clicks go to this fragment's onClick, which acts only on this view's id.
        clktv_chongzhi.setOnClickListener(this);
    }

    public void loaddata(){
        getMyMoney();
        getMyMoneyLog();
    }
    
    @Override
   public void onClick(View v) {
       if(v.getId() == R.id.clktv_chongzhi){
           Helper.startActivity(getContext(), FrgClChongzhi.class, TitleAct.class,"title","充值");
       }
   }

    /**
     * 获取余额
     */
    private void getMyMoney(){
        // The response comes back in MMyMoney, matched by the string name.
        ApisFactory.getApiMMyMoney().load(getActivity(), this, "MMyMoney", 1.0);
    }
    public void MMyMoney(Son son){
        if(son.getError() == 0){
            if(son.getBuild()!=null){
                MUserMoney money = (MUserMoney)son.getBuild();
                tv_yue.setText(money.balance);
            }
        }
    }

    private void getMyMoneyLog(){
        ApiMMyMoneyLog apiList = ApisFactory.getApiMMyMoneyLog();
        // set() is called with no arguments. The data format and the API must both be attached
        // before reload, which fetches the list again from the start.
        apiList.set();
        mMPageListView.setDataFormat(new DfYue());
        mMPageListView.setApiUpdate(apiList);
        mMPageListView.reload();
    }

	
	@Override
	public void setActionBar(ActionBar actionBar, Context context) {

        // super is not called, so this Headlayout is the only header added. goBack ties its back
        // button to the hosting activity.
        Headlayout headlayout = new Headlayout(getContext());
        actionBar.addView(headlayout);
        headlayout.goBack(getActivity());
        headlayout.setLeftBackground(R.drawable.bt_back_n);
        headlayout.setTitle("福利袋");
	}
}
