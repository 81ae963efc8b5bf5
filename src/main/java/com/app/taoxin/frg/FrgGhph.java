/*
 * Union benefits page built on FrgBaseListview: a paged union store list together with three card
 * objects for the banner, the categories and the sales menu. loaddata fires three independent API
 * requests whose callbacks pass their data to those cards, then sets the list's data format and
 * API and reloads it. The data format receives the same three card instances, so cards filled by
 * late callbacks are the ones the list holds. onResume refreshes the cart badge from
 * ShopCartUtils.shopCartNum, and onResume and onPause report to Umeng analytics.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.view.View;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.card.CardPuhuiStoreCate;
import com.app.taoxin.card.CardStoreHeadBanner;
import com.app.taoxin.card.CardStoreMenu;
import com.app.taoxin.dataformat.DfStoreList;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MFocusList;
import com.daltetia.fx.proto.MSalesActList;
import com.daltetia.fx.proto.MUnionClassifyList;
import com.daltetia.shoppingcar.act.ShoppingCarAct;
import com.daltetia.shoppingcar.util.ShopCartUtils;
import com.umeng.analytics.MobclickAgent;

// 工会普惠
public class FrgGhph extends FrgBaseListview {
    /**
     * Bound from R.id.mHeadlayout in findVMethod, then used by initView for the title, back button
     * and cart tip, and by onResume for the badge.
     */
    public Headlayout mHeadlayout;
    /**
     * Created with the fragment, not in a callback, so the callbacks and DfStoreList share these
     * exact instances whatever order the responses arrive in.
     */
    private CardStoreHeadBanner cardStoreHeadBanner = new CardStoreHeadBanner();
    private CardPuhuiStoreCate cardPuhuiStoreCate = new CardPuhuiStoreCate();
    private CardStoreMenu cardStoreMenu = new CardStoreMenu();
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_base_ghph);
        initView();
        loaddata();
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
        // The badge shows the count only when it is positive. Zero or a negative value hides it.
        if (ShopCartUtils.shopCartNum > 0) {
            mHeadlayout.setTvGwcTipVisible(true);
            mHeadlayout.setTvGwcTipContent(ShopCartUtils.shopCartNum);
        } else {
            mHeadlayout.setTvGwcTipVisible(false);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
    @Override
    protected void initView() {
        // The base list setup runs first, and the header is configured afterwards.
        super.initView();
        mHeadlayout.setTitle("工会普惠");
        mHeadlayout.setBackVisibility(true);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setGwcTipVisibility(true);
        mHeadlayout.setGwcTipClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), ShoppingCarAct.class, NoTitleAct.class);
            }
        });
    }

    @Override
    protected void findVMethod() {
        super.findVMethod();
        this.mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
    }

    @Override
    public void loaddata() {
        // The base loading runs before the three requests and the store list setup.
        super.loaddata();
//        获取焦点图
        ApisFactory.getApiMNewGetFocusList().load(getContext(), FrgGhph.this, "MNewGetFocusList", "", 35.0);
//        获取分类
        ApisFactory.getApiMUnionClassifyList().load(getContext(), FrgGhph.this, "MUnionClassifyList");
//        获取促销活动
        ApisFactory.getApiMGetSalesActList().load(getContext(),FrgGhph.this,"MGetSalesActList");
//        获取工会商家列表
        getPuhuiStoreList();

    }

    // 获取焦点图
    public void MNewGetFocusList(Son son) {
        // An error or a null build leaves the banner card as it was. The same holds for the
        // category and sales callbacks.
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MFocusList data = (MFocusList) son.getBuild();
                cardStoreHeadBanner.setData(data);
            }
        }
    }

    // 获取分类
    public void MUnionClassifyList(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MUnionClassifyList data = (MUnionClassifyList) son.getBuild();
                cardPuhuiStoreCate.setData(data);
            }
        }
    }

    // 获取促销活动
    public void MGetSalesActList(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild()!= null) {
                try {
                    MSalesActList data = (MSalesActList) son.getBuild();
                    // setData runs only when the list is present. Any exception here, such as a
                    // failed cast, is printed and swallowed, leaving the menu card unchanged.
                    if (data != null && data.list != null) {
                        cardStoreMenu.setData(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    // 获取工会普惠
    public void getPuhuiStoreList() {
        // Set before the API and reload, so the reload's data goes through this format with the
        // three shared cards.
        mMPageListView.setDataFormat(new DfStoreList(cardStoreHeadBanner,cardPuhuiStoreCate,cardStoreMenu));
        // The request takes an empty string, 0.0 and the current F.lat and F.lng values read at
        // call time. reload then fetches with these settings.
        mMPageListView.setApiUpdate(ApisFactory.getApiMGetUnionStoreList().set("", 0.0, F.lat, F.lng));
        mMPageListView.reload();
    }

}
