/*
 * Shows the user's own job postings in one paged list. initView binds the list, pairs DfFxRencai
 * with a request from getApiMJobMy and starts loading with pullLoad. setActionBar keeps the base
 * header and retitles it 我的发布, and disposeMsg overrides the base version with an empty body.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxRencai;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

/**
 * 我的招聘
 */
public class FrgWodeZhaoPin extends BaseFrg {
    public MPageListView mMPageListView;

    /**
     * 布局中的初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_wodefabu);
        initView();
        loaddata();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mMPageListView.setDataFormat(new DfFxRencai());
        // The request is built once here, so later reloads of the list reuse it.
        mMPageListView.setApiUpdate(ApisFactory.getApiMJobMy().set());
        mMPageListView.pullLoad();
    }

    /**
     * 加载数据
     */
    public void loaddata() {

    }

    /**
     * 布局中的actionbar
     *
     * @param actionBar
     * @param inflater
     */
    @Override
    public void setActionBar(ActionBar actionBar, Context inflater) {
        super.setActionBar(actionBar, inflater);
        // mHeadlayout is not declared in this class; it is used after super.setActionBar, which is
        // expected to prepare it.
        mHeadlayout.setTitle("我的发布");
    }

    /**
     * 处理消息
     *
     * @param what
     * @param obj
     */
    @Override
    public void disposeMsg(int what, Object obj) {
    }
}
