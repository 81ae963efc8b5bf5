/*
 * Shows a store's goods in a paged list, filtered by the store id and category code read from the
 * hosting activity's intent, and lets the user re-sort it by tapping a sales tab or a price tab.
 * Each sort change builds a new goods-list API request with a numeric sort code (2, 3 or 4), gives
 * it and a DfGoodsList formatter to the paged list view, and reloads the list. Two flags, xl and
 * jiagao, track which tab is active and which price direction comes next, so repeated taps give
 * different results. The action bar has a back button, a title and a cart icon that opens the
 * shopping-cart screen.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfGoodsList;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;
import com.daltetia.shoppingcar.act.ShoppingCarAct;

public class FrgStoreGoodslist extends BaseFrg {
    public MPageListView mMPageListView;
    public TextView clktv_xl;
    public LinearLayout clklin_jg;
    public TextView tv_jg;
    public ImageView iv_px;
    public ImageView iv_xl;
    public ImageView iv_jg;
    /**
     * True means the next price tap requests sort 3, false means sort 4; it flips on every price
     * tap and is reset to true when the sales tab is chosen.
     */
    private boolean jiagao = true;
    /**
     * True while the sales tab is not the active one; a sales tap acts only when this is true, so
     * tapping the already active sales tab does nothing.
     */
    private boolean xl = true;
    private String cateCode;
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_goodslist);
        // Views must be looked up before loaddata, because getStoreGoods writes to mMPageListView.
        initView();
        loaddata();
    }

    private void initView() {
        clktv_xl = (TextView) findViewById(R.id.clktv_xl);
        clklin_jg = (LinearLayout) findViewById(R.id.clklin_jg);
        tv_jg = (TextView) findViewById(R.id.tv_jg);
        iv_px = (ImageView) findViewById(R.id.iv_px);
        iv_xl = (ImageView) findViewById(R.id.iv_xl);
        iv_jg = (ImageView) findViewById(R.id.iv_jg);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

        clktv_xl.setOnClickListener(this);
        clklin_jg.setOnClickListener(this);
    }

    public void loaddata() {
        cateCode = getActivity().getIntent().getStringExtra("cateCode");
        mid = getActivity().getIntent().getStringExtra("mid");
        // The first load uses sort 2, the same code as the sales tab. Because xl starts true, the
        // first sales tap still reloads with that sort.
        getStoreGoods(mid, cateCode, 2);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clktv_xl) {
            // Selecting sales highlights its text and bar, dims the price ones, and resets the
            // price arrow to its unselected image.
            if (xl) {
                clktv_xl.setTextColor(getActivity().getResources().getColor(
                        R.color.Ea));
                tv_jg.setTextColor(getActivity().getResources().getColor(
                        R.color.E3));
                iv_xl.setBackgroundColor(getActivity().getResources().getColor(
                        R.color.Fa));
                iv_jg.setBackgroundColor(getActivity().getResources().getColor(
                        R.color.D2));
                iv_px.setBackgroundDrawable(getActivity().getResources()
                        .getDrawable(R.drawable.bt_jiagegao_n));
                getStoreGoods(mid, cateCode, 2);
                jiagao = true;
                xl = false;
            }
        } else if (v.getId() == R.id.clklin_jg) {
            clktv_xl.setTextColor(getActivity().getResources().getColor(
                    R.color.E3));
            tv_jg.setTextColor(getActivity().getResources().getColor(
                    R.color.Ea));
            iv_xl.setBackgroundColor(getActivity().getResources().getColor(
                    R.color.D2));
            iv_jg.setBackgroundColor(getActivity().getResources().getColor(
                    R.color.Fa));
            // Trace: the first price tap sends sort 3 and sets jiagao false, the second sends sort
            // 4 and sets it true, and so on. A sales tap in between resets it, so the next price
            // tap sends 3 again.
            if (jiagao) {
                iv_px.setBackgroundDrawable(getActivity().getResources()
                        .getDrawable(R.drawable.bt_jiagedi_h));
                getStoreGoods(mid, cateCode, 3);
                jiagao = false;
            } else {
                iv_px.setBackgroundDrawable(getActivity().getResources()
                        .getDrawable(R.drawable.bt_jiagegao_h));
                getStoreGoods(mid, cateCode, 4);
                jiagao = true;
            }
            // Leaving the sales tab re-arms it, so the next sales tap reloads.
            xl = true;
        }
    }

    /**
     * Each call replaces the list's API and formatter with new instances and then reloads, so the
     * new sort code takes effect. Only sort changes between calls; mid and cateCode stay as read
     * in loaddata.
     */
    private void getStoreGoods(String mid, String cateCode, double sort) {
        ApiMStoreGoodsList api = ApisFactory.getApiMStoreGoodsList();
        api.set(mid, 0.0, cateCode, sort, "");
        mMPageListView.setApiUpdate(api);
        mMPageListView.setDataFormat(new DfGoodsList());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context mContext) {
        Headlayout headlayout = new Headlayout(getContext());
        actionBar.addView(headlayout);
        headlayout.goBack(getActivity());
        headlayout.setLeftBackground(R.drawable.bt_back_n);
        headlayout.setTitle("商品列表");
        headlayout.setGwcTipVisibility(true);
        // The cart icon opens the shopping-cart activity inside a no-title host.
        headlayout.setGwcTipClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), ShoppingCarAct.class,
                        NoTitleAct.class);
            }
        });
    }


}
