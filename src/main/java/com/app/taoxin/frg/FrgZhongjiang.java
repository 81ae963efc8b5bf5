/*
 * Shows the user's lottery record as a paged list. loaddata attaches the API and row format and
 * reloads. It runs on create and again when message 1 arrives.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfZhongjiang;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMUserLotteryList;

public class FrgZhongjiang extends BaseFrg
{
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState)
    {
        setContentView(R.layout.frg_zhongjiang);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 1:
                // Code 1 builds a new API object and reloads the list from the start.
                loaddata();
                break;
            default:
                break;
        }
    }

    private void initView()
    {
        mMPageListView = (MPageListView)findViewById(R.id.mMPageListView);
    }
    
    public void loaddata() {
        ApiMUserLotteryList apiMUserLotteryList = ApisFactory.getApiMUserLotteryList();
        // set() takes no arguments here. The format and the API are attached before reload, which
        // needs both to fetch and show rows.
        apiMUserLotteryList.set();
        mMPageListView.setDataFormat(new DfZhongjiang());
        mMPageListView.setApiUpdate(apiMUserLotteryList);
        mMPageListView.reload();
    }
    
    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("中奖纪录");
    }
}
