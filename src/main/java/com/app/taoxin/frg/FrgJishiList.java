/*
 * Shows a paged list of market posts from ApiMMarketInfoList, with a floating button that opens
 * the post-publishing screen. On create it binds the views and then, only if the user is logged
 * in, gives the list a pull view, a DfJishiList formatter and an unfiltered request, and starts
 * the first load. A message with code 103 carrying a type id string swaps in a request filtered by
 * that type and reloads. The floating button hides while the user drags the list and comes back
 * when scrolling stops.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfJishiList;
import com.app.taoxin.login.LoginHelper;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;

/**
 * 集市列表
 */
public class FrgJishiList extends BaseFrg {
    public MPageListView mPageListView;
    public ImageView iv_floating;
    public float mPosX;
    public float mPosY;
    public float mCurPosX;
    public float mCurPosY;

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 103:
                // obj must be a String here; any other type carried with code 103 throws
                // ClassCastException.
                String typeId = (String) obj;
                refreshPageList(typeId);
                break;
        }
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_jishi_list);
        initView();
        // loaddata uses mPageListView, so it must run after initView has looked the view up.
        loaddata();
    }

    private void initView() {

        findVMethod();
    }

    private void findVMethod() {
        mPageListView = (MPageListView) findViewById(R.id.id_stickynavlayout_innerscrollview);
        iv_floating = (ImageView) findViewById(R.id.iv_floating);

        iv_floating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(FrgJishiList.this.getContext(), FrgJishiTieziFabu.class, TitleAct.class);
            }
        });

        mPageListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // A fling changes nothing, so the button stays hidden from the preceding touch
                    // scroll until the list goes idle.
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        iv_floating.setVisibility(View.GONE);
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        iv_floating.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }

        });

    }

    public void loaddata() {
        if (LoginHelper.isLogin()) {
            // When logged out nothing is configured or loaded, so the list stays empty until
            // refreshPageList sets a request.
            mPageListView.setPullView(new MpullView(getActivity()));
            mPageListView.setDataFormat(new DfJishiList());
            // The four empty arguments mean no type or title filter; refreshPageList fills only
            // the first one.
            mPageListView.setApiUpdate(ApisFactory.getApiMMarketInfoList().set("", "", "", ""));
            mPageListView.pullLoad();
        }
    }

    /*****
     * 根据传递过来的marketTypeId值来重新加载数据
     *
     * @param typeId 集市类型ID
     */
    public void refreshPageList(String typeId) {
        // A fresh formatter and request are set, then reload is used instead of pullLoad.
        mPageListView.setDataFormat(new DfJishiList());
        mPageListView.setApiUpdate(ApisFactory.getApiMMarketInfoList().set(typeId, "", "", ""));
        mPageListView.reload();
    }

}
