/*
 * Shows the user's invitation income records in a paged list with a total-reward label above it,
 * titled 我的邀请收益. loaddata binds the list to the invite income log API and reloads it. Message 1001
 * then sets the total label to returnObj.toString(), and any other message is ignored.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfClYaoqingdetails;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

/**
 * 父邀请收益----邀请详情
 */
public class FrgClYaoqingdetails extends BaseFrg {

    /**
     * Filled only by message 1001; it shows its layout text until then.
     */
    public TextView zhudetails_tv_price; // 总奖励:
    public MPageListView zhudetails_mlistv;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_yaoqingdetails);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        zhudetails_tv_price = (TextView) findViewById(R.id.zhudetails_tv_price);
        zhudetails_mlistv = (MPageListView) findViewById(R.id.zhudetails_mlistv);
    }

    public void loaddata() {
        zhudetails_mlistv.setDataFormat(new DfClYaoqingdetails());
        zhudetails_mlistv.setApiUpdate(ApisFactory.getApiMV2InviteIncomeLogList().set());
        zhudetails_mlistv.reload();
    }

    @Override
    public void disposeMsg(int what, Object returnObj) {
        switch (what) {
            case 1001:
                // Whatever toString gives is shown as is, with no formatting.
                zhudetails_tv_price.setText(returnObj.toString());
                break;
        }
    }
    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("我的邀请收益");
    }
}
