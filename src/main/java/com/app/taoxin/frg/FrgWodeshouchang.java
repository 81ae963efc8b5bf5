/*
 * Shows the user's favorites in one list with three tabs. Goods and stores come from paged server
 * requests; the third tab reads a local database and gives the list a plain adapter. create binds
 * views, then loaddata loads goods first and installs the listeners. Each switch builds a new
 * request or a new adapter.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaCltbGoodslayout2;
import com.app.taoxin.dataformat.DfCollectGoods;
import com.app.taoxin.dataformat.DfCollectStore;
import com.app.taoxin.db.DBManager;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMGoodsCollectList;
import com.daltetia.fx.proto.apis.ApiMStoreCollectList;

/**
 * 我的收藏
 */
public class FrgWodeshouchang extends BaseFrg {
    public RadioButton rbtn_store;
    public RadioButton rbtn_goods;
    public RadioButton rbtn_tbao;
    public MPageListView mMPageListView;

    /**
     * 布局中的初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wodeshouchang);
        initView();
        loaddata();
    }

    /**
     * 元素初始化
     */
    private void initView() {
        rbtn_store = (RadioButton) findViewById(R.id.rbtn_store);
        rbtn_goods = (RadioButton) findViewById(R.id.rbtn_goods);
        rbtn_tbao = (RadioButton) findViewById(R.id.rbtn_tbao);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    /**
     * 加载-开始查询
     */
    public void loaddata() {
        // Goods are loaded by a direct call, not through setChecked, so the first list does not
        // depend on which button the layout checks.
        getGoodsCollect();
        // Each listener acts only when its button becomes checked, so the button losing its check
        // does not trigger a second load.
        rbtn_goods.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    getGoodsCollect();
                }
            }
        });
        rbtn_store.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    getStoreCollect();
                }
            }
        });
        rbtn_tbao.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    getTaokCollect();
                }
            }
        });
    }

    /**
     * 商品收藏
     */
    private void getGoodsCollect() {
        ApiMGoodsCollectList apiMGoodsCollectList = ApisFactory.getApiMGoodsCollectList();
        apiMGoodsCollectList.set();
        // Here the request is set before the format; both are in place before reload, which is
        // what the list needs.
        mMPageListView.setApiUpdate(apiMGoodsCollectList);
        mMPageListView.setDataFormat(new DfCollectGoods());
        mMPageListView.reload();
    }

    /**
     * 商家收藏
     */
    private void getStoreCollect() {
        ApiMStoreCollectList apiMStoreCollectList = ApisFactory.getApiMStoreCollectList();
        // set() takes no arguments, as in the goods request.
        apiMStoreCollectList.set();
        mMPageListView.setApiUpdate(apiMStoreCollectList);
        mMPageListView.setDataFormat(new DfCollectStore());
        mMPageListView.reload();
    }

    /**
     * 淘宝收藏（本地数据库）
     */
    private void getTaokCollect() {
        try {
            // The list gets an adapter straight from the rows returned by DBManager.querys(), with
            // no server request. If the query or the adapter throws, the stack trace is printed
            // and the list keeps what it showed before.
            AdaCltbGoodslayout2 ada = new AdaCltbGoodslayout2(getActivity(), DBManager.getInstance(getActivity()).querys(), 0);
            mMPageListView.setAdapter(ada);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Actionbar初始化
     *
     * @param actionBar
     * @param inflater
     */
    @Override
    public void setActionBar(ActionBar actionBar, Context inflater) {
        // The header is built here with a back action, the back icon and a fixed title.
        Headlayout headlayout = new Headlayout(getContext());
        actionBar.addView(headlayout);
        headlayout.goBack(getActivity());
        headlayout.setLeftBackground(R.drawable.bt_back_n);
        headlayout.setTitle("收藏");
    }

}
