/*
 * Lists all comments for the item whose id first comes from the "id" intent extra, under a fixed
 * header view. loaddata points the paging list at MWeitaoComment for the current id and starts a
 * load. Message 103 swaps in a new id and loads again.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfLcQuanbupingjia;
import com.app.taoxin.item.LcQuanbupingjiaTop;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

/**
 * 全部评价
 */
public class FrgLcQuanbuPingjia extends BaseFrg {
    public MPageListView mMPageListView;
    public View view_top;
    public String id;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_lc_quanbu_pingjia);
        id = getActivity().getIntent().getStringExtra("id");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        if (what == 103) {
            // The new id is taken from obj's string form and replaces the intent value for all
            // later loads.
            id = obj.toString();
            loaddata();
        }
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        // The header is added once here, so repeated loaddata calls do not stack headers.
        view_top = LcQuanbupingjiaTop.getView(getContext(), null);
        mMPageListView.addHeaderView(view_top);
    }

    public void loaddata() {
        // The data format and API are set again on every call so that a changed id takes effect
        // before pullLoad.
        mMPageListView.setDataFormat(new DfLcQuanbupingjia());
        mMPageListView.setApiUpdate(ApisFactory.getApiMWeitaoComment().set(id));
        mMPageListView.pullLoad();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context ctx) {
        super.setActionBar(actionBar, ctx);
        mHeadlayout.setTitle("全部评论");
    }
}
