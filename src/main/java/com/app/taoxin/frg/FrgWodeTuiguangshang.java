/*
 * Shows the stores the user has promoted in a single paged list under a custom header. create
 * binds lv_renwu and loaddata calls getUserStore, which builds a request, pairs it with
 * DfTuiguangshang and reloads the list. setActionBar builds its own header with a back button and
 * a fixed title.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfTuiguangshang;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMUserStoreList;

/**
 * 我的推广商
 */
public class FrgWodeTuiguangshang extends BaseFrg {
    public MPageListView lv_renwu;//展示推广商家列表的PageListView

    /**
     * 布局中的初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wode_tuiguangshang);
        initView();
        loaddata();
    }

    /**
     * 元素初始化
     */
    private void initView() {
        lv_renwu = (MPageListView) findViewById(R.id.lv_renwu);
    }

    /**
     * 加载数据
     */
    public void loaddata() {
        getUserStore();
    }

    /**
     * 获取 我推广的商家列表:
     */
    private void getUserStore() {
        ApiMUserStoreList apiMUserStoreList = ApisFactory.getApiMUserStoreList();
        // set() takes no arguments here; the list runs the request itself when reload is called.
        apiMUserStoreList.set();
        lv_renwu.setDataFormat(new DfTuiguangshang());
        lv_renwu.setApiUpdate(apiMUserStoreList);
        lv_renwu.reload();
    }

    /**
     * 布局中的Actionbar
     *
     * @param actionBar
     * @param inflater
     */
    @Override
    public void setActionBar(ActionBar actionBar, Context inflater) {
        // super.setActionBar is not called, so the whole header is built here: a new Headlayout is
        // added to the action bar, wired to go back from the host activity, given the back icon
        // and a fixed title.
        Headlayout headlayout = new Headlayout(getContext());
        actionBar.addView(headlayout);
        headlayout.goBack(getActivity());
        headlayout.setLeftBackground(R.drawable.bt_back_n);
        headlayout.setTitle("我的推广商");
    }
}
