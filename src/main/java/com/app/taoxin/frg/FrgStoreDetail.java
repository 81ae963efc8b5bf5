/*
 * Shows the detail screen of one store, identified by the "mid" intent extra: banner, logo,
 * counts, notice, service labels, promotions, a tab pager of store fragments and a bottom cart
 * bar. create reads the intent extras, binds the views, builds the pager and then calls loaddata,
 * which sends several API requests. Each reply comes back to the handler method whose name is
 * passed as a string (StoreDetail, MGetSupportList and so on), and each handler fills one part of
 * the layout. The store field stays null until StoreDetail runs, yet updateBuyState and the share
 * and collect buttons read it. Cart figures live in ShopCartUtils static fields, and Frame.HANDLES
 * broadcasts keep FrgStoreFenlei and the cart screen in step with this one.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaChuxiao;
import com.app.taoxin.ada.AdaDiaServiceInfo;
import com.app.taoxin.ada.AdaGvStoreLabel;
import com.app.taoxin.ada.AdaPagerAdapter;
import com.app.taoxin.ada.AdaStoreYouhuiquan;
import com.app.taoxin.ada.AdapterStoreCircleOld;
import com.app.taoxin.dataformat.DfStoreGoods;
import com.app.taoxin.dialog.DiaServiceInfo;
import com.app.taoxin.login.ILoginListener;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.utils.StoreUtils;
import com.app.taoxin.view.MyGridViews;
import com.app.taoxin.view.SimpleViewPagerIndicator;
import com.app.taoxin.wxapi.WXEntryActivity;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MViewPager;
import com.mdx.framework.widget.banner.CirleCurr;
import com.mdx.framework.widget.marqueeview.MarqueeTextView;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MNotifyList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.apis.ApiMShopCartNum;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.fx.proto.MSalesActList;
import com.daltetia.fx.proto.MStore;
import com.daltetia.fx.proto.MSupportList;
import com.daltetia.fx.proto.apis.ApiMGetSalesActList;
import com.daltetia.fx.proto.apis.ApiMGetStoreCode;
import com.daltetia.fx.proto.apis.ApiMGetSupportList;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;
import com.daltetia.shoppingcar.act.ShoppingCarAct;
import com.daltetia.shoppingcar.dialog.DiaTipCenter;
import com.daltetia.shoppingcar.util.CartCallBack;
import com.daltetia.shoppingcar.util.ShopCartUtils;
import com.daltetia.shoppingcar.util.ToastHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FrgStoreDetail extends BaseFrg {
    // 商店的信息
    private MStore store;
    /**
     * Full service list from MGetSupportList; it stays null until that reply arrives, so the label
     * click does nothing before then, and the dialog shows every entry while the grid shows at
     * most four.
     */
    private MSupportList mSon;
    // 商家ID
    private String mid;
    // 绑定控件

    public LinearLayout id_stickynavlayout_indicator;

    public RelativeLayout id_stickynavlayout_topview;

    public TextView tv_line;

    public MViewPager id_stickynavlayout_viewpager;

    public TextView clktv_fenlei;

    public TextView clktv_jieshao;

    public TextView clktv_lianxi;

    public MarqueeTextView mtv_gonggao;

    public LinearLayout lin_huodong;

    public LinearLayout ll_label;

    public MyGridViews gv_label;

    public GridView gv_chuxiao;

    public LinearLayout ll_gonggao;

    public MyGridViews gv_youhuiquan;

    public MImageView iv_logo;

    public TextView tv_store_name;

    public TextView mTextView_liulan;

    public TextView mTextView_xiaoliang;

    public RelativeLayout lin_logo;

    public TextView textView2;

    public LinearLayout ll_chuxiao;

    public Button btn_tostore_pay;

    private List<MFragment> list;

    private MViewPager mViewPager;

    private String[] mTitles;

    private SimpleViewPagerIndicator mIndicator;

    public LinearLayout ll_no_in_runtime;

    public LinearLayout ll_store_bottom;

    public Button btn_shenqin;

    public Button btn_store_info;

    public TextView tv_all;

    public TextView tv_huodong;

    public TextView tv_new;

    public LinearLayout lin_new;

    public LinearLayout lin_bottom;

    public TextView tv_msg;

    public TextView tv_money;

    public Button btn_buy;

    public Button btn_preorder;

    public LinearLayout ll_search;

    public LinearLayout ll_shopcar;

    public LinearLayout ll_linkstore;

    public TextView tv_no_run_tip;

    private String result_tip_msg = "";
    public TextView tv_to_store_pay_num;
    /**
     * Filled from store.directOrderSum only when that value is 1 to 99, and passed to
     * FrgClTostorePay under the DIRECT_TO_STORE_PAY_SUM key.
     */
    public int directToStorePaySum;// 直接到店付的订单数量
    public MPageListView mMPageListView;

    public CirleCurr mCirleCurr;

    public FrgStoreFenlei frgStoreFenlei;

    public String state;

    /**
     * Stays "0" unless MGetStoreCateCode gets a reply with code 1; it is passed to FrgSearch as
     * "cateCode".
     */
    public String cateCode = "0";// 扫描二维码分类id
    /**
     * Read from the intent in create; setInfo and initView use it to pick one tab or three tabs,
     * and whether the top store panel shows.
     */
    public int type = 0;// 0 普通的 1自提

    /**
     * Static, so it is shared by every instance of this screen and readable from other classes;
     * StoreDetail sets it from the opening hours, and the preorder button also sets it.
     */
    public static boolean isCanPreOrderable = false;// 是否可以预定? false不可以 true可以

    public static final String DIRECT_TO_STORE_PAY_SUM = "directToStorePaySum";// 直接到店付的订单数量

    public static final int FROM_FRGSTOREDETAIL_JUMP = 666;

    @Override
    protected void create(Bundle savedInstanceState) {
        // The layout must be inflated and the extras read before initView, because setInfo puts
        // mid into each tab fragment's arguments and reads type to choose the tabs.
        setContentView(R.layout.frg_store_detail);
        mid = getActivity().getIntent().getStringExtra("mid");
        type = getActivity().getIntent().getIntExtra("type", 0);
        state = getActivity().getIntent().getStringExtra("state");
        super.create(savedInstanceState);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int whatwhat, Object msg) {
        // Codes 103 and 106 mean the cart changed: the ordering fragment is told to refresh with
        // 103, then the badge and buy button are redrawn; loaddata sends 106 to FrgStoreFenlei
        // after it reloads the cart.
        super.disposeMsg(whatwhat, msg);
        // 重新刷新购物车 更新购物车的角标
        if (whatwhat == 103 || whatwhat == 106) {
            Frame.HANDLES.sentAll("FrgStoreFenlei", 103, null);
            updateShopCartCount();
            updateBuyState();
        }
        else if (whatwhat == 126) {
            // Code 126 opens the red packet screen only if the loaded store has isOpenShare equal
            // to 1; store must already be loaded here.
            if (store.isOpenShare != null && store.isOpenShare.intValue() == 1)
                Helper.startActivity(getContext(), FrgGetRedPacket.class, TitleAct.class, "storeId", mid, "from", 1);
        }
    }

    /**
     * Sets the buy button from the cart total against the store's minimum order (sendValue):
     * enabled at or above the minimum, otherwise disabled and showing the shortfall.
     */
    public void updateBuyState() {
        if (ShopCartUtils.mShoppingCart != null) {
            Double total = 0d;
            total = Double.valueOf(ShopCartUtils.mShoppingCart.total);
            double min = Double.valueOf(store.sendValue);
            // Example: sendValue 20 and total 12.5 gives 7.5, so the text reads the shortfall 7.5;
            // a total of 20 or more enables buying.
            if (total >= min) {
                btn_buy.setText("立即购买");
                btn_buy.setBackgroundColor(getResources().getColor(R.color._A));
                btn_buy.setEnabled(true);
            } else {
                btn_buy.setEnabled(false);
                btn_buy.setBackgroundColor(getResources().getColor(R.color._G4_1));
                String tempNum = String.valueOf(Double.valueOf(store.sendValue) - Double.valueOf(ShopCartUtils.mShoppingCart.total));
                String str = tempNum;
                // Double subtraction can print long fractions; a difference printed as
                // 6.670000000000002 keeps only its first two decimals and becomes 6.67; the digits
                // are cut, not rounded, so 6.679 also becomes 6.67.
                if (tempNum.contains(".") && tempNum.split("\\.")[1].length() > 2) {
                    // 超过两位小数时截断
                    str = tempNum.split("\\.")[0] + "." + tempNum.split("\\.")[1].substring(0, 2);
                }
                btn_buy.setText("还差￥" + str + "元起送");
            }
        } else {
            // With no cart loaded, the button shows the full minimum on a grey, disabled
            // background, but only once the store detail has arrived.
            if (store != null) {
                btn_buy.setText("满￥" + store.sendValue + "元起送");
                btn_buy.setBackgroundColor(Color.parseColor("#666666"));
                btn_buy.setEnabled(false);
            }
        }
        // The price label falls back to zero when there is no cart.
        if (ShopCartUtils.mShoppingCart != null)
            tv_money.setText("￥" + ShopCartUtils.mShoppingCart.total);
        else
            tv_money.setText("￥0");
    }

    private void initView() {
        // Views must be bound before setInfo and before any listener is attached, or these fields
        // would still be null.
        findVMethod();
        setInfo();
        lin_new.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgNewGoods.class, TitleAct.class, "mid", mid);
            }
        });
        lin_huodong.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgStoreHuodong.class, TitleAct.class, "mid", mid);
            }
        });
        btn_tostore_pay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (store == null)
                    return;
                // Paying at the store needs a login; the pay screen opens in the login callback
                // and gets the store title, mid and the order count.
                LoginHelper.tip2Login(getContext(), new ILoginListener() {

                    @Override
                    public void onLogined(Context mContext, Object obj) {
                        Helper.startActivity(getContext(), FrgClTostorePay.class, TitleAct.class, "title", store.title, "mid", mid, DIRECT_TO_STORE_PAY_SUM,
                                directToStorePaySum);
                    }
                });
            }
        });

        btn_store_info.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgStoreJianjie.class, TitleAct.class, "mid", mid);
            }
        });
        ll_search.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgSearch.class, TitleAct.class, "title", "", "mid", mid, "cateCode", cateCode);
            }
        });
        ll_linkstore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LoginHelper.tip2Login(getContext(), new ILoginListener() {

                    @Override
                    public void onLogined(Context mContext, Object obj) {
                        if (store == null)
                            return;
                    }
                });
            }
        });
        ll_shopcar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Code 2 is sent to ShoppingCarAct before the login check, the same as on the buy
                // button and on back navigation.
                Frame.HANDLES.sentAll("ShoppingCarAct", 2, null);
                LoginHelper.tip2Login(getContext(), new ILoginListener() {

                    @Override
                    public void onLogined(Context mContext, Object obj) {
                        Helper.startActivity(getContext(), ShoppingCarAct.class, NoTitleAct.class);
                    }
                });
            }
        });

        btn_buy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Frame.HANDLES.sentAll("ShoppingCarAct", 2, null);
                LoginHelper.tip2Login(getContext(), new ILoginListener() {

                    @Override
                    public void onLogined(Context mContext, Object obj) {
                        Helper.startActivity(getContext(), ShoppingCarAct.class, NoTitleAct.class);
                    }
                });
            }
        });

        ll_label.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mSon == null)
                    return;
                // The dialog is shown first and then given an adapter over the complete service
                // list, not the four-item subset in the grid.
                DiaServiceInfo diaServiceInfo = new DiaServiceInfo(getContext());
                diaServiceInfo.show();
                diaServiceInfo.setAdapter(new AdaDiaServiceInfo(getContext(), mSon.list));
            }
        });
        // For type 1 the store header and the tab indicator are hidden and a divider line is shown
        // instead; only the single ordering tab is built in setInfo.
        if (type == 1) {// 自提店 隐藏顶部店铺信息和标签栏
            id_stickynavlayout_topview.setVisibility(View.GONE);
            mIndicator.setVisibility(View.GONE);
            tv_line.setVisibility(View.VISIBLE);
        }
    }

    public void setInfo() {
        if (type == 0) {
            // The titles must line up with the fragments added to list below: three titles with
            // three fragments for type 0, one title with one fragment otherwise.
            mTitles = new String[]{"点单", "评价", "发现"};
        } else {
            mTitles = new String[]{"点单"};
        }
        mIndicator.setTitles(mTitles);
        list = new ArrayList<MFragment>();
        // Kept in a field because StoreDetail later calls upDate on it with store.isOwn; it is
        // created here, before loaddata, so it exists when that reply comes back.
        frgStoreFenlei = new FrgStoreFenlei();
        Bundle bundle2 = new Bundle();
        bundle2.putString("mid", mid);
        frgStoreFenlei.setArguments(bundle2);
        FrgStoreComment frgstorecomment = new FrgStoreComment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("mid", mid);
        frgstorecomment.setArguments(bundle3);
        FrgStoreDiscovery frgstorediscovery = new FrgStoreDiscovery();
        Bundle bundle1 = new Bundle();
        bundle1.putString("mid", mid);
        frgstorediscovery.setArguments(bundle1);
        // All three fragments are created, but the comment and discovery tabs are added only when
        // type is 0.
        list.add(frgStoreFenlei);
        if (type == 0)
            list.add(frgstorecomment);
        if (type == 0)
            list.add(frgstorediscovery);
        AdaPagerAdapter adapter = new AdaPagerAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        mIndicator.viewPager = mViewPager;
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the indicator along with the finger drag, using the page index plus the
                // fractional offset.
                mIndicator.scroll(position, positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void loaddata() {
        // The requests below run in parallel, and their replies may arrive in any order; each
        // handler only touches its own views.
        getStoreDetail(mid);
        apiMGetStoreCode = ApisFactory.getApiMGetStoreCode();
        apiMGetStoreCode.load(getContext(), this, "MGetStoreCode", mid, 1.0);

        apiMGetSupportList = ApisFactory.getApiMGetSupportList();
        apiMGetSupportList.load(getContext(), this, "MGetSupportList", mid);

        apiMGetSalesActList = ApisFactory.getApiMGetSalesActList();
        apiMGetSalesActList.load(getContext(), this, "MGetSalesActList", mid);
        apiMShopCartNum = ApisFactory.getApiMShopCartNum();
        // Cart requests are sent only when logged in: first the item count, which updates the
        // badge, and only after that the cart contents for this store, whose reply tells
        // FrgStoreFenlei with code 106.
        if (LoginHelper.isLogin()) {
            // 更新购物车中货品数目
            ShopCartUtils.updateShopCartNum(getContext(), new CartCallBack() {
                @Override
                public void onCartBack(Son son) {
                    updateShopCartCount();
                    ShopCartUtils.updateShopCart(getContext(), mid, new CartCallBack() {
                        @Override
                        public void onCartBack(Son s) {
                            Frame.HANDLES.sentAll("FrgStoreFenlei", 106, null);
                        }
                    });
                }
            });
            // The category code lookup also needs a login; without one, cateCode stays "0".
            ApisFactory.getApiMGetStoreCateCode().load(getContext(), this, "MGetStoreCateCode", mid);
        }
    }

    private ApiMGetSupportList apiMGetSupportList;

    private ApiMGetStoreCode apiMGetStoreCode;

    ApiMGetSalesActList apiMGetSalesActList;

    private ApiMShopCartNum apiMShopCartNum;

    /**
     * 获取当前商铺优惠活动。ApiMGetSalesActList
     *
     * @param son
     */
    public void MGetSalesActList(Son son) {
        // The promotions section is shown only when there is at least one activity; an empty list
        // or an error leaves its layout visibility unchanged.
        if (son.getError() == 0 && son.getBuild() != null) {
            MSalesActList mSalesActList = (MSalesActList) son.getBuild();
            if (mSalesActList.list.size() > 0) {
                ll_chuxiao.setVisibility(View.VISIBLE);
                gv_chuxiao.setAdapter(new AdaChuxiao(getContext(), mSalesActList.list));
            }
        }

    }

    /**
     * 刷新购物车的显示
     */
    public void updateShopCartCount() {
        // Any count of zero or below is reset to 0 in the shared ShopCartUtils field, and the
        // badge is hidden with INVISIBLE, so it still takes space.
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
     * 获取当前商铺支持服务。ApiMGetSupportList
     *
     * @param son
     */
    public void MGetSupportList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            mSon = (MSupportList) son.getBuild();
            // The grid shows at most four labels: six services give subList(0, 4), three give all
            // three.
            if (mSon.list.size() > 0) {
                ll_label.setVisibility(View.VISIBLE);
                int len = Math.min(mSon.list.size(), 4);
                gv_label.setAdapter(new AdaGvStoreLabel(getContext(), mSon.list.subList(0, len)));
            }
        }

    }

    /**
     * 获取商铺公告信息。ApiMGetStoreCode
     *
     * @param son
     */
    public void MGetStoreCode(Son son) {
        // The notice bar is hidden when the returned message is null or empty, and shown
        // otherwise.
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet ret = (MRet) son.getBuild();
            ll_gonggao.setVisibility(TextUtils.isEmpty(ret.msg) ? View.GONE : View.VISIBLE);
            mtv_gonggao.setText(ret.msg);
        }
    }
    public void MGetStoreNotifyList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MNotifyList list = (MNotifyList) son.getBuild();
            // Shows the notice bar only if at least one notice came back.
            ll_gonggao.setVisibility(list.notify.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * 扫商店二维码，去获取商店的catecode
     *
     * @param son
     */
    public void MGetStoreCateCode(Son son) {
        // Only a reply with code 1 replaces cateCode, with the message text; any other code keeps
        // the previous value.
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet ret = (MRet) son.getBuild();
            if (ret.code == 1)
                cateCode = ret.msg;
        }
    }

    /**
     * 获取商家详情
     *
     * @param mid
     */
    private void getStoreDetail(String mid) {
        // The reply is delivered to StoreDetail, which receives the parsed MStore along with the
        // Son.
        ApisFactory.getApiMStoreDetail().load(getActivity(), this, "StoreDetail", mid);
    }

    public void StoreDetail(MStore store, Son sontail) {
        // From here on, updateBuyState and the header buttons can use the store; a null isCollect
        // is treated as 0 (not collected) for the initial header icon.
        this.store = store;
        isCollect = store.isCollect == null ? 0 : store.isCollect;
        if (store.isOwn != null) {
            frgStoreFenlei.upDate(store.isOwn);
        }
        mHeadlayout.setTitle(store.title);
        int rcIcon = (isCollect == 1) ? R.drawable.bt_shoucang_h : R.drawable.bt_shoucang_n;
        mHeadlayout.setRight2Bacgroud(rcIcon);
        setTopBanner(store.bg);
        iv_logo.setObj(store.logo);
        tv_store_name.setText(store.title);
        mTextView_liulan.setText(store.visitCnt);
        mTextView_xiaoliang.setText(store.sellCnt);
        // Example: 5 shows the badge with "5"; 120 switches the badge background to the plus
        // drawable; 0 or less hides it.
        if (store.directOrderSum > 0 && store.directOrderSum <= 99) {
            directToStorePaySum = store.directOrderSum;
            tv_to_store_pay_num.setVisibility(View.VISIBLE);
            tv_to_store_pay_num.setText(store.directOrderSum + "");
        } else if (store.directOrderSum > 99) {// 大于99
            tv_to_store_pay_num.setBackgroundResource(R.drawable.df_plus);
        } else
            tv_to_store_pay_num.setVisibility(View.GONE);
        tv_all.setText("" + store.goodsCnt);
        tv_huodong.setText("" + store.actCnt);
        tv_new.setText("" + store.newCnt);
        // Redrawn now because the minimum order value has only just become known.
        updateBuyState();
        // Open: preordering is allowed and the normal bottom bar shows. Closed: the bottom bar is
        // swapped for the closed panel, a dialog pops up, and isPreorder decides whether the
        // preorder button is offered.
        if (StoreUtils.isRunTime(getContext(),store.time)) {
            isCanPreOrderable = true;
            ll_store_bottom.setVisibility(View.VISIBLE);
        } else {// 不在商家营业时间,弹出对话框提示
            ll_no_in_runtime.setVisibility(View.VISIBLE);
            ll_store_bottom.setVisibility(View.GONE);
            if (store.isPreorder == 1) {// 接收预定
                tv_no_run_tip.setText("商家休息中   (可接受预定,正常营业时间派送)");
                btn_preorder.setVisibility(View.VISIBLE);

            } else {// 不接收预定
                tv_no_run_tip.setText("商家休息中   不接受预定");
                btn_preorder.setVisibility(View.GONE);
            }
            DiaTipCenter diaTipCenter = new DiaTipCenter(getContext());// 不在营业时间，弹出提示对话框
            diaTipCenter.show();
            // Pressing preorder turns the closed panel back into the normal bottom bar, allows
            // ordering, and asks FrgStoreFenlei to refresh with code 103.
            btn_preorder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_no_in_runtime.setVisibility(View.GONE);
                    ll_store_bottom.setVisibility(View.VISIBLE);
                    isCanPreOrderable = true;
                    updateBuyState();
                    Frame.HANDLES.sentAll("FrgStoreFenlei", 103, null);
                }
            });
            isCanPreOrderable = false;
        }
        // -1 hides the promoter button; 0 lets the user apply after login; 1 shows a disabled
        // pending state; 2 shows a disabled promoter state; any other value leaves the button as
        // laid out.
        switch (store.sellerState) {
            case -1:
                btn_shenqin.setVisibility(View.GONE);
                btn_shenqin.setEnabled(false);
                break;
            case 0:
                btn_shenqin.setVisibility(View.VISIBLE);
                btn_shenqin.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        LoginHelper.tip2Login(getContext(), new ILoginListener() {

                            @Override
                            public void onLogined(Context mContext, Object obj) {
                                getApplyStoreSeller(store.id);
                            }
                        });
                    }
                });
                break;
            case 1:
                btn_shenqin.setVisibility(View.VISIBLE);
                btn_shenqin.setText("待审核");
                btn_shenqin.setBackgroundResource(R.drawable.bt_shenqing_h);
                btn_shenqin.setEnabled(false);
                break;
            case 2:
                btn_shenqin.setVisibility(View.VISIBLE);
                btn_shenqin.setText("我是推广专员");
                btn_shenqin.setEnabled(false);
                break;
        }

        // When opened with state "collect" and the store is not yet collected, a collect request
        // is sent at once; the message and icon are set here so that MEditCollect can show them. A
        // null isCollect skips this.
        if (store.isCollect != null && store.isCollect.intValue() != 1 && state != null && state.equals("collect")) {
            setCollect(mid, 1.0);
            result_tip_msg = "收藏成功";
            scIcon = R.drawable.hlj_ic_shoucang;
        }

    }

    // 显示商店的商品
    private void getStoreGoods(String mid) {
        // Sets the list's update API to this store's goods with a 0.0 argument and the goods data
        // format, then reloads the list.
        ApiMStoreGoodsList apiMStoreGoodsList = ApisFactory.getApiMStoreGoodsList();
        mMPageListView.setApiUpdate(apiMStoreGoodsList.set(mid, 0.0));
        mMPageListView.setDataFormat(new DfStoreGoods());
        mMPageListView.reload();
    }

    // 申请成为商家推广专员。ApiMApplyStoreSeller
    private void getApplyStoreSeller(String storeid) {
        // The reply goes to ApplyStoreSeller.
        ApisFactory.getApiMApplyStoreSeller().load(getActivity(), this, "ApplyStoreSeller", storeid);
    }

    public void ApplyStoreSeller(MRet ret, Son son) {
        // A null result or a request error leaves the button unchanged.
        if (ret == null || son.getError() != 0)
            return;
        switch (ret.code) {
            case 0:
                btn_shenqin.setText("我是推广专员");
                btn_shenqin.setEnabled(false);
                break;
            case 1:
                btn_shenqin.setText("待审核");
                btn_shenqin.setBackgroundResource(R.drawable.bt_shenqing_h);
                btn_shenqin.setEnabled(false);
                break;
            case 2:
                // For code 2 the message holds "kind,value": "0,100" toasts that the user must
                // spend 100 in this store, "1,3" toasts that 3 transactions are needed; other
                // kinds show nothing.
                switch (Integer.parseInt(ret.msg.split(",")[0])) {
                    case 0:
                        Helper.toast("你需要在本店购买满" + ret.msg.split(",")[1] + "元", getContext());
                        break;
                    case 1:
                        Helper.toast("完成" + ret.msg.split(",")[1] + "次交易即可成为推广员", getContext());
                        break;
                }

                break;
        }

    }

    // 展示店铺推荐商品。商铺首页（商铺推荐）。ApiMStoreRecommendGoods
    private void getStoreRecommendGoods(String mid) {
        // The reply is delivered to StoreRecommendGoods.
        ApisFactory.getApiMStoreRecommendGoods().load(getActivity(), this, "StoreRecommendGoods", mid);

    }

    public void StoreRecommendGoods(MMiniGoodsList list, Son son) {
    }


    // 获取店铺优惠券列表。ApiMStoreTicketList
    private void getStoreTicket(String id) {
        // The reply goes to StoreTicket, which fills the coupon grid.
        ApisFactory.getApiMStoreTicketList().load(getActivity(), this, "StoreTicket", id);
    }

    public void StoreTicket(MCouponList list, Son son) {
        // A null list or an error keeps the previous coupon grid.
        if (list == null || son.getError() != 0)
            return;
        gv_youhuiquan.setAdapter(new AdaStoreYouhuiquan(getContext(), list.list));
    }

    @Override
    public void setActionBar(ActionBar title, Context context) {
        super.setActionBar(title, context);
        mHeadlayout.setRightBacgroud(R.drawable.bt_fengxiang_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The jump source is recorded in WXEntryActivity's static field before sharing;
                // the share link is SHARE_STORE_URL followed by mid, and the store title goes into
                // the share text, so the store must be loaded.
                WXEntryActivity.toWhere = FROM_FRGSTOREDETAIL_JUMP;
                F.getShare(getContext(), F.SHARE_STORE_URL + mid, "分享最高可领88元红包，淘信海量红包、礼品来袭: " + store.title, store.title);
            }
        });

        mHeadlayout.setRight2Bacgroud(R.drawable.bt_shoucang);
        mHeadlayout.setRight2Onclicker(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // setCollect is called with 2.0 to cancel a collected store and 1.0 to collect it;
                // the message and icon are set here, before the reply, because MEditCollect reads
                // them.
                if (store.isCollect == 1) {
                    setCollect(mid, 2.0);
                    result_tip_msg = "取消收藏";
                    scIcon = R.drawable.hlj_ic_shoucang_no;
                } else {
                    setCollect(mid, 1.0);
                    scIcon = R.drawable.hlj_ic_shoucang;
                    result_tip_msg = "收藏成功";
                }
            }
        });
        mHeadlayout.setLeftOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Before closing, code 2 is sent to ShoppingCarAct so the cart screen refreshes;
                // onKeyDown does the same for the hardware back key.
                Frame.HANDLES.sentAll("ShoppingCarAct", 2, null); //刷新购物车
                getActivity().finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false after finishing the activity for the back key; other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Frame.HANDLES.sentAll("ShoppingCarAct", 2, null); //刷新购物车
            getActivity().finish();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Holds the collect state only at load time, for the first header icon; later toggles update
     * store.isCollect instead.
     */
    private int isCollect;

    public void setCollect(String id, Double isCancel) {
        // The reply goes to MEditCollect; isCancel is 1.0 to collect or 2.0 to cancel, as the
        // callers in this class pass it.
        ApisFactory.getApiMEditCollect().load(getContext(), this, "MEditCollect", 2.0, id, isCancel);
    }

    int scIcon = R.drawable.hlj_ic_shoucang_no;

    public void MEditCollect(Son sontail) {
        // On success the local isCollect is flipped rather than read back from the reply, so it
        // relies on the request matching the state the button saw.
        if (sontail.getError() == 0 && sontail.getBuild() != null) {
            MRet mret = (MRet) sontail.getBuild();
            ToastHelper.toast(getContext(), result_tip_msg, scIcon);
            if (store.isCollect == 1)
                store.isCollect = 0;
            else
                store.isCollect = 1;
            int rcIcon = (store.isCollect == 1) ? R.drawable.bt_shoucang_h : R.drawable.bt_shoucang_n;
            mHeadlayout.setRight2Bacgroud(rcIcon);
            // The new state (0 or 1) is broadcast with code 1001 to handlers named
            // FrgFangchanDetail.
            Frame.HANDLES.sentAll("FrgFangchanDetail", 1001, store.isCollect);
        }
    }

    public void setTopBanner(String banner) {
        List<String> Uris = new ArrayList<String>();
        if (banner != null) {
            // A comma-separated string gives one banner per part: "a.jpg,b.jpg" makes two slides,
            // "a.jpg" makes one; with null, no adapter is set and the banner stays empty.
            if (banner.contains(",")) {
                Uris = Arrays.asList(banner.split(","));
            } else {
                Uris.add(banner);
            }
            mCirleCurr.setAdapter(new AdapterStoreCircleOld(getContext(), Uris));
        }
    }

    // 绑定控件的方法
    private void findVMethod() {
        // Every bound field is null until this runs, so initView calls it before setInfo and
        // before attaching listeners.
        mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
        btn_tostore_pay = (Button) findViewById(R.id.btn_tostore_pay);// 去买单按钮
        tv_to_store_pay_num = (TextView) findViewById(R.id.tv_to_store_pay_num);// 到店付订单数量
        btn_store_info = (Button) findViewById(R.id.btn_store_info);// 店铺简介按钮
        tv_all = (TextView) findViewById(R.id.tv_all);// 全部 数量
        tv_huodong = (TextView) findViewById(R.id.tv_huodong);// 活动 数量
        lin_huodong = (LinearLayout) findViewById(R.id.lin_huodong);// 活动
        tv_new = (TextView) findViewById(R.id.tv_new);// 新品 数量
        lin_new = (LinearLayout) findViewById(R.id.lin_new);// 新品
        mTextView_liulan = (TextView) findViewById(R.id.mTextView_liulan);
        mTextView_xiaoliang = (TextView) findViewById(R.id.mTextView_xiaoliang);
        iv_logo = (MImageView) findViewById(R.id.iv_logo);
        lin_logo = (RelativeLayout) findViewById(R.id.lin_logo);
        // The store name is shown in the view whose id is tv_send_status.
        tv_store_name = (TextView) findViewById(R.id.tv_send_status);// 店名
        btn_shenqin = (Button) findViewById(R.id.btn_shenqin);// 申请专员
        mtv_gonggao = (MarqueeTextView) findViewById(R.id.mtv_gonggao);// 店铺公告
        ll_gonggao = (LinearLayout) findViewById(R.id.ll_gonggao);// 店铺公告model
        gv_label = (MyGridViews) findViewById(R.id.gv_label);// 服务列表
        gv_youhuiquan = (MyGridViews) findViewById(R.id.gv_youhuiquan);// 优惠券
        gv_chuxiao = (GridView) findViewById(R.id.gv_chuxiao);// 促销列表

        id_stickynavlayout_topview = (RelativeLayout) findViewById(R.id.id_stickynavlayout_topview);
        mIndicator = (SimpleViewPagerIndicator) findViewById(R.id.mIndicator);
        id_stickynavlayout_indicator = (LinearLayout) findViewById(R.id.id_stickynavlayout_indicator);
        id_stickynavlayout_viewpager = (MViewPager) findViewById(R.id.id_stickynavlayout_viewpager);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        clktv_fenlei = (TextView) findViewById(R.id.clktv_fenlei);
        clktv_jieshao = (TextView) findViewById(R.id.clktv_jieshao);
        clktv_lianxi = (TextView) findViewById(R.id.clktv_lianxi);
        lin_bottom = (LinearLayout) findViewById(R.id.lin_bottom);
        // The same pager view as id_stickynavlayout_viewpager; setInfo uses this reference.
        mViewPager = (MViewPager) findViewById(R.id.id_stickynavlayout_viewpager);
        ll_label = (LinearLayout) findViewById(R.id.ll_label);// 服务标签
        textView2 = (TextView) findViewById(R.id.textView2);
        ll_chuxiao = (LinearLayout) findViewById(R.id.ll_chuxiao);// 促销model
        ll_search = (LinearLayout) findViewById(R.id.ll_search);// 搜索
        ll_linkstore = (LinearLayout) findViewById(R.id.ll_linkstore);// 链接商家
        ll_shopcar = (LinearLayout) findViewById(R.id.ll_shopcar);// 购物车
        tv_msg = (TextView) findViewById(R.id.tv_msg);// 购物车数量
        tv_money = (TextView) findViewById(R.id.tv_money);// 金额
        btn_buy = (Button) findViewById(R.id.btn_buy);// 购买
        tv_no_run_tip = (TextView) findViewById(R.id.tv_no_run_tip);
        btn_preorder = (Button) findViewById(R.id.btn_preorder);
        ll_no_in_runtime = (LinearLayout) findViewById(R.id.ll_no_in_runtime);
        ll_store_bottom = (LinearLayout) findViewById(R.id.ll_store_bottom);
        tv_line = (TextView) findViewById(R.id.tv_line);
    }

}
