/*
 * Builds and runs the app's home screen: a tab host (SlidingFragment) holding the home list,
 * deals, check-in, movie and profile pages, plus the wiring that lets other modules open this
 * app's screens. On create it asks for runtime permissions, prompts login, builds the tabs, starts
 * server requests, listens for local push broadcasts and fills static callback hooks in the cart,
 * OpenIM, ouyu, psocial and yuehui modules' F classes. Each server load passes the name of the
 * method here that handles its reply, so replies arrive in methods such as SGetUserInfo or
 * MStroeIsNew. Tab switches come in through disposeMsg codes, tab-check callbacks and
 * page-selection callbacks, and they also set the status bar colour. A Handler chains a Taobao
 * token reply into a publisher save and then a server bind.
 */
package com.app.taoxin.frg;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.IYWConversationUnreadChangeListener;
import com.alibaba.mobileim.utility.IMPrefsTools;
import com.app.taoxin.R;
import com.app.taoxin.act.ActLcOuyuinfovp;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.dialog.CltbNoGoodsDialog;
import com.app.taoxin.dialog.CltbSearchGoodsDialog;
import com.app.taoxin.login.ILoginListener;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.service.GetuiGoto;
import com.app.taoxin.tbkhttp.AlidayuMessageCL;
import com.app.taoxin.tbkhttp.TaoSearchApi;
import com.app.taoxin.tbkmodel.JsonRootBean;
import com.app.taoxin.tbkmodel.SpecialRespone;
import com.app.taoxin.tbkmodel.TokenRespone;
import com.app.taoxin.tbkmodel.UserInfoRespone;
import com.app.taoxin.utils.PageJumpUtils;
import com.framewidget.newMenu.OnCheckChange;
import com.framewidget.newMenu.OnPageSelset;
import com.framewidget.newMenu.SlidingFragment;
import com.google.gson.Gson;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.Util;
import com.mdx.framework.widget.ActionBar;
import com.taobao.openimui.custom.IMsgTopClickListener;
import com.taobao.openimui.custom.YWUtils;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.SUser;
import com.daltetia.common.proto.TypeInfoCount;
import com.daltetia.fx.proto.MTaobaokeCommission;
import com.daltetia.ouyu.frg.FrgFriendapply;
import com.daltetia.ouyu.frg.FrgPersongroupinfo;
import com.daltetia.ouyu.item.Headlayout;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.act.ShoppingCarAct;
import com.daltetia.shoppingcar.util.ShopCartUtils;
import com.daltetia.social.yuehui.AppointmentHelper;
import com.daltetia.social.yuehui.GoWhereListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FrgCxHome extends BaseFrg implements OnCheckChange, OnPageSelset {
    /**
     * Tab host whose indices follow the order of addContentView calls in initView (0 home list
     * through 4 profile); goWhere and goBack act on those indices.
     */
    public SlidingFragment mSlidingFragment;
    public FragmentManager fragmentManager;
    public LinearLayout mLinearLayout_content;

    @Override
    public void setActionBar(ActionBar actionBar, Context contxt) {
        actionBar.setVisibility(View.GONE);
    }

    private IYWConversationService mConversationService;
    private IYWConversationUnreadChangeListener mConversationUnreadChangeListener;

    /**
     * Held in a field so destroy unregisters the same instance; it stays null if create never
     * reaches initPushReceiver.
     */
    BroadcastReceiver receiver;

    @SuppressLint("NewApi")
    @Override
    protected void create(Bundle savedInstanceState) {
        setId(this.getClass().getSimpleName());
        setContentView(R.layout.frg_cx_home);
        // Runtime permission requests exist only from API 23; on older systems permissions are
        // granted at install and no check is made.
        if (Build.VERSION.SDK_INT >= 23) {
            permissionCheck();
        }
        // Shows the login prompt with a listener that does nothing afterwards; the screen keeps
        // loading whether or not the user logs in.
        LoginHelper.tip2Login(getContext(), new ILoginListener() {
            @Override
            public void onLogined(Context context, Object params) {
            }
        });
        // initView must run before loaddata and before any disposeMsg, because both reach
        // mSlidingFragment or updateShopCartCount.
        initView();
        loaddata();
        initPushReceiver();
        // User info is fetched only for a logged-in user; its reply starts the SGetUserInfo →
        // SGetUserInfo2 chain.
        if (LoginHelper.isLogin()) {
            ApisFactory.getApiMGetUserInfo().load(getContext(), this, "SGetUserInfo");
        }

        // Puts this app's fragment classes into the cart module's static slots so that module
        // opens them for payment, store, coupon, notice and card pages.
        F.payWebView = FrgPayWebview.class;
        F.storeFrg = FrgStoreDetail.class;
        F.activeFrg = FrgActiveCouponList.class;
        F.wodeyouhuiquanFrg = FrgWodeYouhuiquan.class;
        F.notifylistlName = FrgClNotifylist.class;
        F.mFrgMycardbag = FrgMycardbag.class;
        com.taobao.openimui.F.mDrwRight = R.drawable.demo_tribe_info_icon;

        // goLogin is left empty, so the yuehui module's login request has no effect here, while a
        // user tap opens the friend detail page.
        AppointmentHelper.setGoWhereListener(new GoWhereListener() {
            @Override
            public void goLogin(Context context) {

            }

            @Override
            public void goUserInfo(Context context, String uid) {
                Helper.startActivity(getContext(), FrgTxFriendDetail.class, NoTitleAct.class, "id", uid);
            }
        });

        peizhiOpenIm();

        // Chat login runs only when a user id is stored; on success the same id and verify value
        // are written to the IM preferences.
        if (!TextUtils.isEmpty(com.app.taoxin.F.UserId)) {
            LoginHelper.chatLogin(com.app.taoxin.F.UserId, com.app.taoxin.F.Verify,
                    () -> saveIdPasswordToLocal(com.app.taoxin.F.UserId, com.app.taoxin.F.Verify));
        }
        com.daltetia.social.yuehui.F.mCallAddressChoose = val -> Helper.startActivity(getContext(), FrgFxYuehuididian.class, TitleAct.class);
        com.daltetia.social.yuehui.F.mGoToShangJiaDetail = val -> Helper.startActivity(getContext(), FrgStoreDetail.class, ClTitleAct.class, "mid", val.toString());

        // A launch from a push may carry a serialized GetuiGoto under "jump"; it runs last, after
        // all hooks above are set.
        GetuiGoto erial = (GetuiGoto) getActivity().getIntent().getSerializableExtra("jump");
        if (erial != null) {
            erial.doTask(getContext());
        }
    }

    /**
     * Registers with LocalBroadcastManager, so only broadcasts sent inside this process with
     * action "hongbao1" reach ParsePushMsg.
     */
    private void initPushReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hongbao1");

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("hongbao1")) {
                    String data = intent.getStringExtra("data");
                    ParsePushMsg(data);
                }
            }
        };

        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void resume() {
        super.resume();
    }

    /**
     * Expects JSON with an int "redirectType" and a string "redirectContent"; e.g.
     * {"redirectType":2,"redirectContent":"15"} calls PageJumpUtils.jump(context, 2, "15"). A
     * missing key or malformed text throws JSONException, which is printed and no jump happens.
     */
    private void ParsePushMsg(String data) {
        try {
            JSONObject js = new JSONObject(data);
            Integer redirectType = js.getInt("redirectType");
            String redirectContent = js.getString("redirectContent");
            PageJumpUtils.jump(getContext(), redirectType, redirectContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the MUser in both the app's and the cart module's F (the same reference), then asks
     * for the social profile of F.UserId; that reply goes to SGetUserInfo2.
     */
    public void SGetUserInfo(MUser user, Son son) {
        com.app.taoxin.F.mUser = user;
        F.userinfo = com.app.taoxin.F.mUser;
        ApisFactory.getApiSGetUserInfo().load(getContext(), this, "SGetUserInfo2", com.app.taoxin.F.UserId);
    }

    /**
     * Last step of the user-info chain: stores the social profile for the psocial module.
     */
    public void SGetUserInfo2(SUser user, Son son) {
        com.daltetia.psocial.F.mSUser = user;
    }

    /**
     * Fills OpenIM UI, ouyu and psocial callback hooks so taps inside those modules open this
     * app's friend, group, store, apply and notice screens.
     */
    private void peizhiOpenIm() {
        com.taobao.openimui.F.appName = getResources().getString(R.string.app_name);
        com.taobao.openimui.F.mDrwRight = R.drawable.demo_tribe_info_icon;
        com.taobao.openimui.F.onPersonMsgInfoClick = val -> Helper.startActivity(getContext(), 67108864, FrgTxFriendDetail.class, NoTitleAct.class, new Object[]{"id", val});
        com.taobao.openimui.F.onPersonGroupInfoClick = val -> {
            // A group id with the "@stroe" suffix opens the store detail page with the suffix
            // removed, e.g. "88@stroe" gives mid "88"; any other id opens the group info page.
            if (val.indexOf("@stroe") != -1) {
                Helper.startActivity(getContext(), FrgStoreDetail.class, ClTitleAct.class, "mid", val.replace("@stroe", ""));
            } else {
                Helper.startActivity(getContext(), 67108864, FrgPersongroupinfo.class, NoTitleAct.class, new Object[]{"mid", val});
            }
        };

        // The ouyu module passes its header view here; the cast needs a Headlayout, and the shown
        // right button then opens ActLcOuyuinfovp.
        com.daltetia.ouyu.F.mOnListenerToOuYuHead = val -> {
            Headlayout headlayout = (Headlayout) val;
            headlayout.headlayout_btnright.setBackgroundResource(R.drawable.ic_wodezhaopin);
            headlayout.headlayout_btnright.setVisibility(View.VISIBLE);
            headlayout.headlayout_btnright.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), ActLcOuyuinfovp.class));
                }
            });
        };
        com.daltetia.ouyu.F.mOnCall2GeReDeTail = val -> Helper.startActivity(getContext(), FrgTxFriendDetail.class, NoTitleAct.class, "id", val);
        com.daltetia.psocial.F.mOnListenerToZhuRenZiLiao = val -> Helper.startActivity(getContext(), FrgTxFriendDetail.class, NoTitleAct.class, "id", val);

        com.taobao.openimui.F.onFriendsApplyClick = (activity, applyinfo, what) ->
                Helper.startActivity(activity, FrgFriendapply.class, NoTitleAct.class, "applyId", applyinfo, "type", what);

        // Unread counts reported by the IM module replace the app-wide unread count.
        com.taobao.openimui.F.mOnnotificationTishi = val -> com.app.taoxin.F.setUnReadCount(val);
        // Re-login handling: clears the saved user, sends message 9 to handlers registered as
        // "FrgWode", resets the app login, then logs out of IM. Only on a successful IM logout are
        // the IM preferences cleared and a toast shown; errors and progress are ignored.
        com.taobao.openimui.F.OnLoginAgainClick = val -> {
            LoginHelper.SaveUser("", "", "");
            Frame.HANDLES.sentAll("FrgWode", 9, "");
            com.app.taoxin.F.Login("", "");
            YWAPI.getIMKitInstance(com.app.taoxin.F.UserId, "YOUR_OPENIM_APP_KEY").getLoginService()
                    .logout(new IWxCallback() {
                        @Override
                        public void onSuccess(Object... result) {
                            saveIdPasswordToLocal("", "");
                            Helper.toast("登出成功", getContext());
                        }

                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onError(int errCode, String description) {
                        }
                    });
            Util.HANDLER.post(new Runnable() {
                @Override
                public void run() {
                }
            });
        };
        com.daltetia.ouyu.F.mOnCallGuanLianHuoDong = val -> Helper.startActivity(getContext(), FrgGuanLianHuodong.class, TitleAct.class, "id", val);

        // The four notice headers open the same announcement screen and differ only in "type": 0,
        // 1, 2 and 3 in the order of these callbacks.
        YWUtils.setMsgTopClickListener(new IMsgTopClickListener() {
            @Override
            public void onWLCliced(String title) {
                Helper.startActivity(getContext(), FrgFxGonggao.class, TitleAct.class, "title", title, "type", 0);
            }

            @Override
            public void onTZCliced(String title) {
                Helper.startActivity(getContext(), FrgFxGonggao.class, TitleAct.class, "title", title, "type", 1);
            }

            @Override
            public void onHDCliced(String title) {
                Helper.startActivity(getContext(), FrgFxGonggao.class, TitleAct.class, "title", title, "type", 2);
            }

            @Override
            public void onFLCliced(String title) {
                Helper.startActivity(getContext(), FrgFxGonggao.class, TitleAct.class, "title", title, "type", 3);
            }
        });
    }

    /**
     * Writes the IM login pair into IM preferences; logout calls it with two empty strings to
     * clear them.
     */
    private void saveIdPasswordToLocal(String user, String password) {
        IMPrefsTools.setStringPrefs(getContext(), "userId", user);
        IMPrefsTools.setStringPrefs(getContext(), "password", password);
    }

    private void initView() {
        F.cartDetailName = FrgGoodsDetail.class;
        mLinearLayout_content = (LinearLayout) findViewById(R.id.mLinearLayout_content);
        mSlidingFragment = new SlidingFragment(this);
        fragmentManager = getActivity().getSupportFragmentManager();
        // Adds the tab host into the content container and records the transaction on the back
        // stack.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.mLinearLayout_content, mSlidingFragment);
        ft.addToBackStack(null);
        ft.commit();

        // The order of these calls fixes the tab indices used by goWhere, disposeMsg and
        // switchStatusBarColor: 0 home list, 1 deals, 2 check-in, 3 movie, 4 profile.
        mSlidingFragment.addContentView(new FrgClShouyelist(), "首页",
                R.drawable.btn_checked_main);
        mSlidingFragment.addContentView(new FrgClYouhuiquan(), "优选",
                R.drawable.zhekouquan);
        mSlidingFragment.addContentView(new FrgClDaka(), "打卡",
                R.drawable.daka);
        mSlidingFragment.addContentView(new FrgClDianying(), "电影",
                R.drawable.dianyingpiao);

        //购物车内部没有返回按钮
        ShoppingCarAct act = new ShoppingCarAct();
        Bundle args = new Bundle();
        args.putBoolean("closeable", false);
        act.setArguments(args);
        mSlidingFragment.addContentView(new FrgWode(), "我的", R.drawable.btn_checked_wode);
        mSlidingFragment.setMode(0);
        // Goods taps anywhere in the cart module open the app's goods page through F.GoGoods.
        F.goodsClick = val -> com.app.taoxin.F.GoGoods(getContext(), val);
        // A store tap stores the id first, because the later MStroeIsNew reply carries no id and
        // reads storeId to open the right page.
        F.mOnListener2ShangJia = val -> {
            storeId = val.toString();
            com.daltetia.fx.proto.ApisFactory.getApiMStroeIsNew().load(getContext(), FrgCxHome.this, "MStroeIsNew", val.toString());
        };

        F.PAYACT=FrgClPayinfo.class;
    }

    /**
     * Codes 103 and 106 refresh the cart count; 10000, 10001, 10002, 1011 and 10100 select tabs 0
     * to 4, so sending 1011 shows the movie tab. Other codes get only the base handling.
     */
    @Override
    public void disposeMsg(int what, Object data) {
        super.disposeMsg(what, data);
        switch (what) {
            case 103:
            case 106: {
                updateShopCartCount();
            }
            break;
            case 10000: {
                mSlidingFragment.goWhere(0);
                break;
            }
            case 10001: {
                mSlidingFragment.goWhere(1);
                break;
            }
            case 10002: {
                mSlidingFragment.goWhere(2);
                break;
            }
            case 1011: {
                mSlidingFragment.goWhere(3);
                break;
            }
            case 10100: {
                mSlidingFragment.goWhere(4);
                break;
            }
        }
    }

    public void updateShopCartCount() {
    }

    /**
     * Tabs 0 and 4 use colorPrimaryDark2 and all others colorPrimaryDark1; e.g. id 2 gives
     * colorPrimaryDark1.
     */
    private void switchStatusBarColor(int id) {
        switch (id) {
            case 0:
            case 4:
                setWindowStatusBarColor(getActivity(), R.color.colorPrimaryDark2);
                break;
            default:
                setWindowStatusBarColor(getActivity(), R.color.colorPrimaryDark1);
                break;
        }
    }

    /**
     * 设置状态条的颜色
     *
     * @param MainActivity 上下文
     * @param colorResId   颜色的res 如  @color/green
     */
    public static void setWindowStatusBarColor(Activity MainActivity, int colorResId) {
        // Status bar colour can be set only from Lollipop, and the system-bar background flag is
        // added first so the colour is drawn; a null activity does nothing and any exception is
        // printed and swallowed.
        try {
            if (MainActivity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = MainActivity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(MainActivity.getResources().getColor(colorResId));


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(int v, int checkIndex) {
        switch (checkIndex) {
            case 1:
            case 2:
                go2able();
                break;
            case 3:
                mSlidingFragment.goBack();
                if (!LoginHelper.isLogin()) {
                    LoginHelper.tip2Login(getContext(), new ILoginListener() {
                        @Override
                        public void onLogined(Context context, Object params) {
                        }
                    });
                } else {
                    Helper.startActivity(getActivity(), FrgClDianying.class,
                            NoTitleAct.class);
                }
                break;
        }

        if (LoginHelper.isLogin()) {
            switchStatusBarColor(checkIndex);
        }
    }

    @Override
    public void OnPageSelseTed(int id) {
        switch (id) {
            case 3:
                mSlidingFragment.goBack();
                if (!LoginHelper.isLogin()) {
                    LoginHelper.tip2Login(getContext(), new ILoginListener() {
                        @Override
                        public void onLogined(Context context, Object params) {
                        }
                    });
                } else {
                    Helper.startActivity(getActivity(), FrgClDianying.class,
                            NoTitleAct.class);
                }
                break;
            default:
                break;
        }
        if (LoginHelper.isLogin()) {
            switchStatusBarColor(id);
        }
    }

    /**
     * When logged out, returns the tab host to its previous page before showing the login prompt;
     * when logged in it does nothing.
     */
    public void go2able() {
        if (!LoginHelper.isLogin()) {
            mSlidingFragment.goBack();
            LoginHelper.tip2Login(getContext(), new ILoginListener() {
                @Override
                public void onLogined(Context context, Object params) {
                }
            });
        }
    }

    TaoSearchApi taoSearchApi = new TaoSearchApi();
    private String[] s;
    private String data = "";

    /**
     * On a successful reply stores the system params app-wide and downloads the file whose id is
     * param2 into the temp path under that id; a null object or error code leaves everything
     * unchanged.
     */
    public void MSysParams(MSysParams sysParams, Son son) {
        if (sysParams != null && son.getError() == 0) {
            com.app.taoxin.F.MSYSPARAMS = sysParams;
            com.framewidget.F.saveImg(getContext(), BaseConfig.getTempPath(), BaseConfig.getUri() + "/download.do?id=" + sysParams.param2, sysParams.param2);
        }
    }

    /**
     * 异步消息任务处理者
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // what 0: msg.obj is a material-search JSON reply; with at least one map_data
                    // item the search dialog shows item 0, otherwise, e.g. an empty list or
                    // missing level, the no-goods dialog shows.
                    JsonRootBean j = new Gson().fromJson(msg.obj.toString(), JsonRootBean.class);
                    if (j != null && j.getTbk_dg_material_optional_response() != null && j.getTbk_dg_material_optional_response().getResult_list() != null && j.getTbk_dg_material_optional_response().getResult_list().getMap_data() != null && j.getTbk_dg_material_optional_response().getResult_list().getMap_data().size() > 0) {
                        CltbSearchGoodsDialog dlg = new CltbSearchGoodsDialog(getActivity(), R.style.MDialog);
                        dlg.show();
                        dlg.setData(j.getTbk_dg_material_optional_response().getResult_list().getMap_data().get(0));
                    } else {
                        CltbNoGoodsDialog dlg = new CltbNoGoodsDialog(getActivity(), R.style.MDialog);
                        dlg.show();
                    }
                    break;
                case 1:
                    Gson g = new Gson();
                    // The token reply's token_result is itself JSON text, so it is parsed a second
                    // time into UserInfoRespone.
                    final UserInfoRespone rent = g.fromJson(g.fromJson(msg.obj.toString(), TokenRespone.class).getTop_auth_token_create_response().getToken_result(), UserInfoRespone.class);
                    // The publisher save request runs on a new thread; its result returns to this
                    // handler as what 2 so the follow-up runs on the handler's thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            AlidayuMessageCL.sessionKey = rent.getAccess_token();
                            Log.e("sessionKey", AlidayuMessageCL.sessionKey);
                            List<String> params = new ArrayList<String>();
                            // Request parameters use the "name>value" form.
                            params.add("inviter_code>FEAQ3A");
                            params.add("info_type>1");
                            try {
                                String str = AlidayuMessageCL.getApiInfo("taobao.tbk.sc.publisher.info.save", params);
                                Message msg = new Message();
                                msg.what = 2;
                                msg.obj = str;
                                // An IOException sends nothing, so the chain stops here without a
                                // bind.
                                handler.sendMessage(msg);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                    break;
                case 2:
                    SpecialRespone jsonRootBean = new Gson().fromJson(msg.obj.toString(), SpecialRespone.class);
                    // Any missing level in the save reply ends the chain quietly with no bind
                    // request.
                    if (jsonRootBean == null || jsonRootBean.getTbk_sc_publisher_info_save_response() == null || jsonRootBean.getTbk_sc_publisher_info_save_response().getData() == null) {
                        break;
                    }
                    // The special id goes to the server as a string; the reply is handled by
                    // V2BindTaobaoSpecialId.
                    ApisFactory.getApiV2BindTaobaoSpecialId().load(getActivity(), FrgCxHome.this, "V2BindTaobaoSpecialId", "" + jsonRootBean.getTbk_sc_publisher_info_save_response().getData().getSpecial_id());
                    break;
            }
        }
    };

    /**
     * After a successful bind shows a toast and reloads the user through the fx ApisFactory, whose
     * reply reaches UserInfo.
     */
    public void V2BindTaobaoSpecialId(Son son) {
        if (son.getError() == 0) {
            MRet ret = (MRet) son.getBuild();
            Toast.makeText(getActivity(), "授权成功", Toast.LENGTH_SHORT).show();
            com.daltetia.fx.proto.ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "UserInfo");
        }

    }

    /**
     * Replaces the stored user in both F classes only when the reply has a user and no error.
     */
    public void UserInfo(MUser user, Son son) {
        if (user != null && son.getError() == 0) {
            com.app.taoxin.F.mUser = user;
            F.userinfo = com.app.taoxin.F.mUser;
        }
    }

    /**
     * Matched in onRequestPermissionsResult to pick out replies to this screen's request.
     */
    private final int PERMISSION_REQUEST_CODE = 1;
    private final String[] permissionManifest = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.WRITE_APN_SETTINGS,
            Manifest.permission.SET_DEBUG_APP,
            Manifest.permission.WRITE_SETTINGS,
    };

    /**
     * Tip strings line up by index with the first five entries of permissionManifest: camera,
     * record audio, phone state, write storage and read storage.
     */
    private final int noPermissionTip[] = {
            R.string.no_camera_permission,
            R.string.no_record_audio_permission,
            R.string.no_read_phone_state_permission,
            R.string.no_write_external_storage_permission,
            R.string.no_read_external_storage_permission
    };

    /**
     * Does not stop at the first miss: any single ungranted permission marks the result denied,
     * and then the whole list is requested again, including ones already granted.
     */
    private void permissionCheck() {
        String[] permissions = permissionManifest;

        int checkResult = PermissionChecker.PERMISSION_GRANTED;
        for (String permission : permissions) {
            if (PermissionChecker.checkSelfPermission(getActivity(), permission) != PermissionChecker.PERMISSION_GRANTED) {
                checkResult = PermissionChecker.PERMISSION_DENIED;
            }
        }

        if (checkResult != PermissionChecker.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), permissionManifest, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            for (int i = 0; i < permissions.length; i++) {
                int grantCode = grantResults[i];
                // only the first permissions have a tip text
                if (grantCode == PackageManager.PERMISSION_DENIED && i < noPermissionTip.length) {
                    int tipRes = noPermissionTip[i];

                    if (tipRes != 0) {
                        Toast.makeText(getActivity(), tipRes, Toast.LENGTH_LONG).show();
                    }
                }
            }

        }
    }

    /**
     * Reply to the store check: code 0 opens the store detail page and code 1 the
     * FrgFangchanDetail page, both with the storeId saved at tap time; any other code, an error or
     * a null body opens nothing.
     */
    public void MStroeIsNew(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet ret = (MRet) son.getBuild();
            if (ret.code == 0) {
                Helper.startActivity(getContext(), FrgStoreDetail.class, ClTitleAct.class, "mid", storeId);
            } else if (ret.code == 1) {
                Helper.startActivity(getContext(), FrgFangchanDetail.class, ClTitleAct.class, "mid", storeId);
            }
        }
    }

    /**
     * Last store id tapped; empty until the first store tap.
     */
    private String storeId = "";

    @Override
    protected void destroy() {
        // Unregisters the push receiver so the local broadcast manager stops calling this fragment
        // after it is destroyed.
        super.destroy();
        if (receiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        }
    }

    /**
     * The unread count is the sum of three categories, e.g. interaction 2, logistics 0 and sysinfo
     * 5 gives 7.
     */
    public void MCountTypeNotify(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            TypeInfoCount info = (TypeInfoCount) son.getBuild();
            com.app.taoxin.F.setUnReadCount(info.interaction + info.logistics + info.sysinfo);
        }
    }

    /**
     * Keeps the commission rates app-wide on success; on error the previous value stays.
     */
    public void V2CommissionRateInfo(Son son) {
        if (son.getError() == 0) {
            MTaobaokeCommission mTaobaokeCommission = (MTaobaokeCommission) son.getBuild();
            com.app.taoxin.F.MTAOBAOKECOMMISSION = mTaobaokeCommission;
        }
    }

    /**
     * Commission rates and system params load every time; the cart count loads, and only after its
     * reply is the cart refreshed and updateShopCartCount run. Notice counts load only for a
     * logged-in user.
     */
    public void loaddata() {
        ApisFactory.getApiV2CommissionRateInfo().load(getActivity(), this, "V2CommissionRateInfo");
        ApisFactory.getApiMSysParams().load(getActivity(), this, "MSysParams");
        ShopCartUtils.updateShopCartNum(getContext(), son ->
                ShopCartUtils.updateShopCart(getContext(), "", cartSon -> updateShopCartCount()));
        if (LoginHelper.isLogin()) {
            ApisFactory.getApiMCountTypeNotify().load(getActivity(), this, "MCountTypeNotify");
        }
    }
}
