/*
 * Shows one store's goods for a category with sortable ordering, plus a bottom bar with the cart
 * badge, running total and a buy button gated by the store's minimum order. create binds the
 * views, then loaddata reads mid and cateCode from the host intent, starts the goods list and the
 * store-detail request, and, for a logged-in user, refreshes cart data. That refresh ends in a 106
 * broadcast to this fragment, and disposeMsg turns it into the badge and buy-button update.
 * updateBuyState reads store, filled by StoreDetail, and ShopCartUtils' shared static cart state,
 * so it is only meaningful after both requests have returned.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfStoreFenleiTwo;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MStore;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;
import com.daltetia.shoppingcar.act.ShoppingCarAct;
import com.daltetia.shoppingcar.util.ShopCartUtils;

public class FrgClStoreGoodslist extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_store_goodslist);
        initView();
        loaddata();
    }

    public ImageView iv_jg, iv_px, iv_xl;
    public TextView clktv_xl, tv_jg, tv_msg, tv_money;
    public LinearLayout clklin_jg, ll_store_bottom;
    public LinearLayout ll_shopcar, ll_linkstore;
    public MStore store;
    public Button btn_buy;

    private void initView() {
        clktv_xl = (TextView) findViewById(R.id.clktv_xl);
        clklin_jg = (LinearLayout) findViewById(R.id.clklin_jg);
        tv_jg = (TextView) findViewById(R.id.tv_jg);
        iv_px = (ImageView) findViewById(R.id.iv_px);
        iv_xl = (ImageView) findViewById(R.id.iv_xl);
        iv_jg = (ImageView) findViewById(R.id.iv_jg);
        ll_store_bottom = (LinearLayout) findViewById(R.id.ll_store_bottom);
        ll_shopcar = (LinearLayout) findViewById(R.id.ll_shopcar);

        tv_msg = (TextView) findViewById(R.id.tv_msg);
        tv_money = (TextView) findViewById(R.id.tv_money);
        btn_buy = (Button) findViewById(R.id.btn_buy);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        clktv_xl.setOnClickListener(this);
        clklin_jg.setOnClickListener(this);
        ll_store_bottom.setVisibility(View.VISIBLE);
        // The cart area and the buy button behave identically: broadcast message 2 to
        // ShoppingCarAct handlers, then open the cart only through LoginHelper.tip2Login's
        // callback, so a logged-out user is prompted first.
        ll_shopcar.setOnClickListener((v) -> {
            Frame.HANDLES.sentAll("ShoppingCarAct", 2, null);
            LoginHelper.tip2Login(getContext(), (context, obj) -> Helper.startActivity(getContext(), ShoppingCarAct.class, NoTitleAct.class));
        });
        btn_buy.setOnClickListener((v) -> {
            Frame.HANDLES.sentAll("ShoppingCarAct", 2, null);
            LoginHelper.tip2Login(getContext(), (context, obj) -> Helper.startActivity(getContext(), ShoppingCarAct.class, NoTitleAct.class));
        });
    }


    /**
     * Category code taken from the intent extra "cateCode"; every sort reload reuses it together
     * with mid.
     */
    private String cateCode;

    /**
     * Chain order matters for a logged-in user: the badge is refreshed once the cart count
     * arrives, and the per-store cart is fetched only after that; its completion fires 106, which
     * updates the buy state. A logged-out user gets neither, so the bottom bar keeps its layout
     * defaults.
     */
    public void loaddata() {
        cateCode = getActivity().getIntent().getStringExtra("cateCode");
        mid = getActivity().getIntent().getStringExtra("mid");
        getStoreGoods(mid, cateCode, 2.0);
        getStoreDetail(mid);
        if (LoginHelper.isLogin()) {
            ShopCartUtils.updateShopCartNum(getContext(), son -> {
                updateShopCartCount();
                ShopCartUtils.updateShopCart(getContext(), mid, son1 -> {
                    Frame.HANDLES.sentAll("FrgClStoreGoodslist", 106, null);
                });
            });
        }
    }

    /**
     * 更新购物车数量
     */
    public void updateShopCartCount() {
        // A zero or negative shared count hides the badge; a negative value is also reset to 0 in
        // the static field, so other readers see 0 too.
        if (ShopCartUtils.shopCartNum > 0) {
            tv_msg.setVisibility(View.VISIBLE);
            tv_msg.setText(ShopCartUtils.shopCartNum + "");
        } else {
            ShopCartUtils.shopCartNum = 0;
            tv_msg.setVisibility(View.INVISIBLE);
            tv_msg.setText(0 + "");
        }
    }

    /**
     * 更新btn_buy和tv_money
     */
    public void updateBuyState() throws Exception {
        // With a cart, the threshold is sendValue.intValue(), so a fractional minimum is truncated
        // before comparing. Example: sendValue 20, total "3.333" gives a gap of about 16.667,
        // which the split keeps to two decimals as "16.66", a truncation rather than rounding.
        // This branch reads store.sendValue, so it relies on StoreDetail having already run;
        // disposeMsg catches whatever this method throws.
        if (ShopCartUtils.mShoppingCart != null) {
            if (Double.valueOf(ShopCartUtils.mShoppingCart.total) >= Double.valueOf(store.sendValue.intValue())) {
                btn_buy.setText("立即购买");
                btn_buy.setBackgroundColor(getResources().getColor(R.color._A));
                btn_buy.setEnabled(true);
            } else {
                btn_buy.setEnabled(false);
                btn_buy.setBackgroundColor(getResources().getColor(R.color._G4_1));
                String jine = String.valueOf(Double.valueOf(store.sendValue.intValue()) - Double.valueOf(ShopCartUtils.mShoppingCart.total));
                if (jine.contains("."))
                    if (jine.split("\\.")[1].length() > 2)
                        jine = jine.split("\\.")[0] + "." + jine.split("\\.")[1].substring(0, 2);//substring含头不含尾巴
                btn_buy.setText("还差￥" + jine + "元起送");
            }
        } else if (store != null) {
            btn_buy.setText("满￥" + store.sendValue + "元起送");
            btn_buy.setBackgroundColor(Color.parseColor("#666666"));
            btn_buy.setEnabled(false);
        }
        if (ShopCartUtils.mShoppingCart != null)
            tv_money.setText("￥" + ShopCartUtils.mShoppingCart.total);
        else
            tv_money.setText("￥0");
    }

    @Override
    public void disposeMsg(int what, Object objects) {
        super.disposeMsg(what, objects);
        switch (what) {
            // 103 and 106 share the same handling; only 106 is passed on as 103.
            case 103://修改数量记得更新
            case 106:
                // Only 106 is re-sent, as 103, and 103 is not re-sent, so the broadcast does not
                // repeat endlessly.
                if (what == 106)
                    Frame.HANDLES.sentAll("FrgClStoreGoodslist", 103, null);
                updateShopCartCount();
                try {
                    updateBuyState();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private String mid;
    /**
     * Sort-tab state. xl true means the sales tab is not the active one, so a tap on it reloads.
     * jiagao decides which order the next price tap requests: true gives 3.0, false gives 4.0.
     */
    private boolean jiagao = true, xl = true;

    @Override
    public void onClick(View v) {
        // A sales-tab tap does nothing while that tab is already active. Since xl starts true, the
        // first tap still reloads with 2.0, the order loaddata already used.
        if (v.getId() == R.id.clktv_xl) {
            if (xl) {
                clktv_xl.setTextColor(getActivity().getResources().getColor(R.color.Ea));
                tv_jg.setTextColor(getActivity().getResources().getColor(R.color.E3));
                iv_xl.setBackgroundColor(getActivity().getResources().getColor(R.color.Fa));
                iv_jg.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));
                iv_px.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiagegao_n));
                getStoreGoods(mid, cateCode, 2.0);
                jiagao = true;
                xl = false;
            }
        } else if (v.getId() == R.id.clklin_jg) {
            clktv_xl.setTextColor(getActivity().getResources().getColor(R.color.E3));
            tv_jg.setTextColor(getActivity().getResources().getColor(R.color.Ea));
            iv_xl.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));
            iv_jg.setBackgroundColor(getActivity().getResources().getColor(R.color.Fa));
            if (jiagao) {
                iv_px.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiagedi_h));
                getStoreGoods(mid, cateCode, 3.0);
                jiagao = false;
            } else {
                iv_px.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiagegao_h));
                getStoreGoods(mid, cateCode, 4.0);
                jiagao = true;
            }
            xl = true;
        }
    }

    //得到商家信息
    private void getStoreDetail(String mid) {
        // "StoreDetail" matches the name of the callback below, which receives the loaded MStore.
        ApisFactory.getApiMStoreDetail().load(getActivity(), this, "StoreDetail", mid);
    }

    /**
     * Only caches the store; the bottom bar is not redrawn here, but on the next 103 or 106
     * message.
     */
    public void StoreDetail(MStore store, Son son) {
        this.store = store;
    }


    //店铺商品分类查询service
    private void getStoreGoods(String mid, String cateCode, double orderBy) {
        ApiMStoreGoodsList api = ApisFactory.getApiMStoreGoodsList();
        api.set(mid, Double.valueOf(0), cateCode, orderBy, "");
        mMPageListView.setApiUpdate(api);
        mMPageListView.setDataFormat(new DfStoreFenleiTwo());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        Headlayout headlayout = new Headlayout(getContext());
        actionBar.addView(headlayout);
        headlayout.goBack(getActivity());
        headlayout.setLeftBackground(R.drawable.bt_back_n);
        headlayout.setTitle("商品列表");
        headlayout.setGwcTipVisibility(true);
        // Unlike the bottom-bar buttons, the header cart tip opens the cart directly, without the
        // login prompt or the message 2 broadcast.
        headlayout.setGwcTipClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), ShoppingCarAct.class, NoTitleAct.class);
            }
        });
    }

}
