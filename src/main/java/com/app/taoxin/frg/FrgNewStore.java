/*
 * Lists sale goods or sale stores, chosen by the "type" intent extra (1 goods, 2 stores), in the
 * paged list inherited from FrgBaseListview. create reads all extras before super.create, so they
 * are set before anything the base class runs from there. findVMethod adds an image header and an
 * optional background colour. loaddata sets redirectType and loads the matching list, which is
 * formatted by DfStoreGoodsInfo with that redirectType and the remark. The action bar gets a share
 * button that builds its link from mid.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfStoreGoodsInfo;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMGetSalesGoodsList;
import com.daltetia.fx.proto.apis.ApiMGetSalesStoreList;

public class FrgNewStore extends FrgBaseListview {
    @Override
    protected void create(Bundle savedInstanceState) {
        mid = getActivity().getIntent().getStringExtra("mid");
        // A missing type defaults to 1, which shows goods. A missing string extra returns null and
        // replaces the field's default, so a null color skips the background step.
        type = getActivity().getIntent().getIntExtra("type", 1);
        headImg = getActivity().getIntent().getStringExtra("headImg");
        color = getActivity().getIntent().getStringExtra("color");
        remark = getActivity().getIntent().getStringExtra("remark");
        super.create(savedInstanceState);
    }

    ApiMGetSalesGoodsList apiMGetSalesGoodsList;

    /**
     * 获取特卖商品列表
     */
    public void getMGetSalesGoodsList() {
        apiMGetSalesGoodsList = ApisFactory.getApiMGetSalesGoodsList();
        // redirectType is set in loaddata just before this call, so the row format sees the value
        // for the chosen list.
        mMPageListView.setDataFormat(new DfStoreGoodsInfo(redirectType, remark));
        mMPageListView.setApiUpdate(apiMGetSalesGoodsList.set(mid));
        mMPageListView.reload();
    }

    ApiMGetSalesStoreList apiMGetSalesStoreList;

    /**
     * 获取特卖商家列表
     */
    public void getMGetSalesStoreList() {
        apiMGetSalesStoreList = ApisFactory.getApiMGetSalesStoreList();
        mMPageListView.setDataFormat(new DfStoreGoodsInfo(redirectType, remark));
        mMPageListView.setApiUpdate(apiMGetSalesStoreList.set(mid));
        mMPageListView.reload();
    }

    private String mid = "";
    private int type = 1;// 1表示是特卖商品 2表示特卖商家
    private int redirectType = 3;
    private String headImg = "";//头部图片
    private String color = "#000000";//背景色
    private String remark = "";//备注


    @Override
    public void loaddata() {
        super.loaddata();
        // A type other than 1 or 2 loads nothing after super.loaddata and leaves redirectType at
        // 3.
        switch (type) {
            case 1:
                redirectType = 1;
                getMGetSalesGoodsList();
                break;
            case 2:
                redirectType = 2;
                getMGetSalesStoreList();
                break;
        }
    }

    @Override
    protected void findVMethod() {
        super.findVMethod();
        initHeadView();
        //背景颜色
        if (!TextUtils.isEmpty(color)) {
            // Color.parseColor throws IllegalArgumentException for a malformed value such as
            // "#12", so only well-formed colour strings may be passed in.
            rl_content.setBackgroundColor(Color.parseColor(color));
        }
    }

    private void initHeadView() {
        View headView = View.inflate(getContext(), R.layout.new_store_head, null);
        // The header is added before any data loads, and the zero divider height removes the lines
        // between rows.
        mMPageListView.addHeaderView(headView);
        mMPageListView.setDividerHeight(0);
        MImageView miv_head = (MImageView) headView.findViewById(R.id.miv_head);
        // headImg is handed straight to the image view; a missing extra passes null.
        miv_head.setObj(headImg);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        //右边的按钮
        mHeadlayout.setRightBacgroud(R.drawable.bt_fengxiang_n);
        mHeadlayout.setRightOnclicker((View view) -> {
            //用于分享
            F.getShare(getActivity(), F.SHARE_REDPACK_URL + mid + "&type=1");
        });
    }
}
