/*
 * Displays market search results. It reads marketTypeId and searchTitle from the hosting
 * activity's intent and loads posts filtered by both into a list formatted by DfJishiResult, under
 * the title "搜索结果".
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfJishiResult;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

/**
 * 集市搜索结果
 */
public class FrgJishiResult extends BaseFrg {

    public MPageListView mMPageListView;

    public String marketTypeId = "";//搜索的类型
    public String searchTitle = "";//搜索的标题

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_jishi_result);
        // These extras are put by FrgJishiSearch.MarketInfoList; if one is absent, getStringExtra
        // returns null and replaces the "" default.
        marketTypeId = getActivity().getIntent().getStringExtra("marketTypeId");
        searchTitle = getActivity().getIntent().getStringExtra("searchTitle");

        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        mMPageListView.setDataFormat(new DfJishiResult());
        // Type id goes first and title second, the same order FrgJishiSearch uses for its search
        // request.
        mMPageListView.setApiUpdate(ApisFactory.getApiMMarketInfoList().set(marketTypeId, searchTitle, "", ""));
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar bar, Context cxt) {
        super.setActionBar(bar, cxt);
        mHeadlayout.setTitle("搜索结果");
    }
}
