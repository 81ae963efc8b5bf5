/*
 * Category store listing: cate and title come from the activity's intent, and loaddata starts a
 * chain of requests. The chain runs focus banners, then categories, store categories, sales
 * activities and finally the paged store list. Each step is sent only from the previous step's
 * successful reply. Three of the steps fill the cards that DfStoreList later receives, so a failed
 * step stops the list from loading. Separately, loadAdv shows an ad dialog at most once per day
 * for each cate, and the action bar offers search and a cart with a badge refreshed on resume.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.card.CardStoreActivity;
import com.app.taoxin.card.CardStoreCate;
import com.app.taoxin.card.CardStoreHeadBanner;
import com.app.taoxin.card.CardStoreMenu;
import com.app.taoxin.dataformat.DfStoreList;
import com.app.taoxin.dialog.DiaAdv;
import com.app.taoxin.login.LoginHelper;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MStoreCateList;
import com.daltetia.common.proto.apis.ApiMStoreCateList;
import com.daltetia.fx.proto.MCateImgList;
import com.daltetia.fx.proto.MFocusList;
import com.daltetia.fx.proto.MSalesActList;
import com.daltetia.fx.proto.apis.ApiMCategoryList;
import com.daltetia.fx.proto.apis.ApiMGetCateImgList;
import com.daltetia.fx.proto.apis.ApiMGetFocusList;
import com.daltetia.fx.proto.apis.ApiMGetSalesActList;
import com.daltetia.fx.proto.apis.ApiMGetStoreList;
import com.daltetia.shoppingcar.act.ShoppingCarAct;
import com.daltetia.shoppingcar.util.ShopCartUtils;

import java.util.Calendar;

public class FrgStoreFenleiList extends FrgBaseListview {
    String cate = "";
    private MImageView iv_theme;

    /**
     * Created once with the fragment; the chain's callbacks fill these same objects, which are
     * then handed to DfStoreList.
     */
    CardStoreHeadBanner cardStoreHeadBanner = new CardStoreHeadBanner();
    CardStoreCate cardStoreCate = new CardStoreCate();
    CardStoreMenu cardStoreMenu = new CardStoreMenu();
    CardStoreActivity cardStoreActivity = new CardStoreActivity();

    @Override
    protected void create(Bundle savedInstanceState) {
        // Read before super.create, so cate and title are already set when the base class's create
        // runs.
        cate = getActivity().getIntent().getStringExtra("cate");
        title = getActivity().getIntent().getStringExtra("title");
        super.create(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart badge shows the shared count each time the screen resumes, for example after
        // returning from the cart, and is hidden at 0.
        if (ShopCartUtils.shopCartNum > 0) {
            mHeadlayout.setTvGwcTipVisible(true);
            mHeadlayout.setTvGwcTipContent(ShopCartUtils.shopCartNum);
        } else {
            mHeadlayout.setTvGwcTipVisible(false);
        }
    }

    @Override
    protected void initView() {
        super.initView();


    }

    @Override
    protected void findVMethod() {
        super.findVMethod();

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loaddata() {
        super.loaddata();
        apiMCategoryList = ApisFactory.getApiMCategoryList();
        apiMGetCateImgList = ApisFactory.getApiMGetCateImgList();
        apiMStoreCateList = ApisFactory.getApiMStoreCateList();
        apiMGetSalesActList = ApisFactory.getApiMGetSalesActList();

        apiMGetFocusList = ApisFactory.getApiMGetFocusList();
        // First link of the chain and the only request that shows a loading indicator; the later
        // ones pass false.
        apiMGetFocusList.load(getContext(), this, "MGetFocusList", cate).setShowLoading(true);

        // The ad check runs alongside the chain and does not wait for it.
        loadAdv();
    }

    ApiMGetFocusList apiMGetFocusList;

    public void MGetFocusList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MFocusList mFocusList = (MFocusList) son.getBuild();
            cardStoreHeadBanner.setData(mFocusList);

            // Sent only after the banner card has its data.
            apiMCategoryList.load(getActivity(), this, "MCategoryList", cate).setShowLoading(false);//商店列表分类
        }
    }

    ApiMCategoryList apiMCategoryList;

    /**
     * The reply's content is not used; a successful reply only moves the chain on to the
     * store-category request.
     */
    public void MCategoryList(Son son) {
        if (son.getBuild() == null || son.getError() != 0)
            return;
        apiMStoreCateList.load(getContext(), this, "MStoreCateList", cate);
    }

    ApiMStoreCateList apiMStoreCateList;

    public void MStoreCateList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MStoreCateList build = (MStoreCateList) son.getBuild();
            cardStoreCate.setData(build);
            cardStoreCate.setTitle(title);
            cardStoreCate.setCate(cate);
            // The sales-activity request takes no cate; its reply fills the menu card.
            apiMGetSalesActList.load(getContext(), this, "MGetSalesActList").setShowLoading(false);//促销活动
        }
    }

    ApiMGetSalesActList apiMGetSalesActList;
    MSalesActList mSalesActList;

    public void MGetSalesActList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            mSalesActList = (MSalesActList) son.getBuild();
            cardStoreMenu.setData(mSalesActList);
            // The last link starts the store list with distance 0.
            getStore(cate, 0);
        }
    }

    ApiMGetStoreList apiMGetStoreList;

    private void getStore(String cate, double distance) {
        apiMGetStoreList = ApisFactory.getApiMGetStoreList();
        mMPageListView.setDataFormat(new DfStoreList(cardStoreHeadBanner, cardStoreCate, cardStoreMenu));
        // Uses the location held in F at this moment, together with cate and distance.
        mMPageListView.setApiUpdate(apiMGetStoreList.set(cate, distance, F.lat, F.lng));
        mMPageListView.reload();
    }

    ApiMGetCateImgList apiMGetCateImgList;

    // 每天只弹出一次广告
    private void loadAdv() {
        // Compares today's day-of-year with the one stored under the cate key. The default is
        // yesterday, so the first visit always shows the ad. For example, on day 45 with nothing
        // stored, 45 is compared with 44, so 45 is saved and the images are requested; a later
        // visit that day reads 45 and skips.
        int day1 = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        int day2 = LoginHelper.GetSharedP().getInt(cate, day1 - 1);
        if (day1 != day2) {
            // Saved before the request is sent, so the day counts as shown even if the request
            // fails or returns no images.
            LoginHelper.GetSharedP().edit().putInt(cate, day1).commit();
            apiMGetCateImgList.load(getContext(), this, "MGetCateImgList", cate).setShowLoading(false);//首页对话框
        }
    }

    public void MGetCateImgList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MCateImgList mCateImgList = (MCateImgList) son.getBuild();
            // The dialog is shown only when the reply has at least one entry in cate.
            if (mCateImgList.cate.size() > 0) {
                DiaAdv diaAdv = new DiaAdv(getContext(), mCateImgList);
                diaAdv.show();
            }
        }
    }

    @Override
    public void setActionBar(ActionBar mActionBar, Context mContext) {
        super.setActionBar(mActionBar, mContext);
        // Uses the title read from the intent in create.
        mHeadlayout.setTitle(title);
        mHeadlayout.setRightBacgroud(R.drawable.bt_ss_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgSearch.class, TitleAct.class);
            }
        });
        // Turns on the cart badge area that onResume updates; tapping it opens the shopping cart
        // screen.
        mHeadlayout.setGwcTipVisibility(true);
        mHeadlayout.setGwcTipClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), ShoppingCarAct.class, NoTitleAct.class);
            }
        });
    }


}
