/*
 * Shows a store's new goods in a paged list. loaddata reads the store id from the "mid" extra, and
 * getStoreGoods builds an ApiMStoreGoodsList with that id and 2d, attaches it with DfNewGoods, and
 * reloads. setActionBar builds its own Headlayout with a back button, a back icon and the title
 * "新品", without calling super.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfNewGoods;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;

/**
 * 商家新品
 */
public class FrgNewGoods extends BaseFrg {
    @Override
    protected void create(Bundle savedInstanceState) {
        this.setContentView(R.layout.frg_new_goods);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    public MPageListView mMPageListView;

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    private String mid;

    public void loaddata() {
        // The id is read each time loaddata runs; a missing extra is null and is passed to set as
        // is.
        mid = getActivity().getIntent().getStringExtra("mid");
        getStoreGoods(mid);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        Headlayout head = new Headlayout(getContext());
        actionBar.addView(head);
        head.goBack(getActivity());
        head.setLeftBackground(R.drawable.bt_back_n);
        head.setTitle("新品");
    }

    /**
     * 获取商家下商品列表
     */
    private void getStoreGoods(String storeId) {
        ApiMStoreGoodsList mApiMStoreGoodsList = ApisFactory.getApiMStoreGoodsList();
        // The API is configured, and both it and the data format are attached, before reload, so
        // the first page request uses this store id.
        mApiMStoreGoodsList.set(storeId, 2d);
        mMPageListView.setApiUpdate(mApiMStoreGoodsList);
        mMPageListView.setDataFormat(new DfNewGoods());
        mMPageListView.reload();

    }
}
