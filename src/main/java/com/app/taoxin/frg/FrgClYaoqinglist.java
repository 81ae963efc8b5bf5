/*
 * Shows the user's invitation records as a paged list, titled 我的邀请记录. loaddata binds the list to
 * the invite user API with no arguments, sets DfClYaoqinglist to build the rows and reloads.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfClYaoqinglist;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

/**
 * 父邀请列表数据
 */
public class FrgClYaoqinglist extends BaseFrg {
    /**
     * The only view on this screen; its rows come from DfClYaoqinglist.
     */
    public MPageListView yaoaqing_mlistv;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_yaoqinglist);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        yaoaqing_mlistv = (MPageListView) findViewById(R.id.yaoaqing_mlistv);
    }

    public void loaddata() {
        yaoaqing_mlistv.setDataFormat(new DfClYaoqinglist());
        yaoaqing_mlistv.setApiUpdate(ApisFactory.getApiMV2InviteUserList().set());
        yaoaqing_mlistv.reload();
    }
    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("我的邀请记录");
    }
}
