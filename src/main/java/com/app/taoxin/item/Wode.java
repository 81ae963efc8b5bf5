/*
 * Backs the personal account page: a holder built around an inflated layout looks up its widgets,
 * sends their clicks to login-gated screens and fills them from server replies. Loading runs as a
 * chain. getUse requests the user record, UserInfo shows it and publishes it to shared static
 * fields, and UserInfo then asks for the order summary that V2MTaobaokeOrderSumList displays.
 * Sign-in, and the login, logout and update broadcasts, re-enter that chain through getUse, while
 * the banner is requested once at construction and handled by MGetFocusList. Widgets must be bound
 * by findVMethod before any listener or reply touches them.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.ada.AdaBannerimgv;
import com.app.taoxin.frg.FrgClBuyvip;
import com.app.taoxin.frg.FrgClChangjianwt;
import com.app.taoxin.frg.FrgClFanxianddan;
import com.app.taoxin.frg.FrgClFoliyktongN;
import com.app.taoxin.frg.FrgClGuanyingquanBuy;
import com.app.taoxin.frg.FrgClKetixian;
import com.app.taoxin.frg.FrgClXinshoujc;
import com.app.taoxin.frg.FrgClYqhongbao;
import com.app.taoxin.frg.FrgFxJifenshangcheng;
import com.app.taoxin.frg.FrgFxMain;
import com.app.taoxin.frg.FrgGeren;
import com.app.taoxin.frg.FrgJiFenRiZhi;
import com.app.taoxin.frg.FrgMyToStorePay;
import com.app.taoxin.frg.FrgMycardbag;
import com.app.taoxin.frg.FrgPayCode;
import com.app.taoxin.frg.FrgPtDetail;
import com.app.taoxin.frg.FrgPubWebView;
import com.app.taoxin.frg.FrgRenwu;
import com.app.taoxin.frg.FrgSetting;
import com.app.taoxin.frg.FrgStoreInFirst;
import com.app.taoxin.frg.FrgTuiguang;
import com.app.taoxin.frg.FrgWoDeZuJi;
import com.app.taoxin.frg.FrgWodeYouhuiquan;
import com.app.taoxin.frg.FrgWodeshouchang;
import com.app.taoxin.login.LoginHelper;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.banner.CirleCurr;
import com.paradigm.botkit.ChatActivity;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MUserMoney;
import com.daltetia.fx.proto.MFocusList;
import com.daltetia.fx.proto.MTaobaokeOrderSumList;
import com.daltetia.fx.proto.apis.ApiV2MTaobaokeOrderSumList;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;
import com.daltetia.shoppingcar.act.OrderListAct;
import com.daltetia.shoppingcar.act.ShoppingCarAct;

/**
 * A view holder, one instance per inflated item_wode root, kept in that root's tag.
 */
public class Wode extends BaseItem {

    public TextView clkrel_wddying;
    public CirleCurr wode_circurr_ggao;
    public TextView tv_cjwti, tv_fwtkuan, tv_xsjchen, wode_tv_ljxfei, clkrel_fxdingdan, wode_tv_ljtxian, wode_tv_dqi, wode_tv_fxprice;
    public RelativeLayout wode_relayout_ljxfei, wode_relayout_ljtxian;
    public ImageView wode_imgv_vip;
    public MImageView iv_touxing;//头像
    public TextView tv_name, tv_zhuangtai;//名称
    public ImageView iv_tubiao;//标识
    public LinearLayout ll_wode, ll_pay_code, ll_wode_fulidai, lin_yqd, clkLinearLayout_shebei;
    /**
     * Last user record from a successful UserInfo reply. It is null until then, and the card-bag
     * click does nothing while it is null.
     */
    public MUser user;
    public TextView tv_yue; // 余额
    public TextView tv_gouwuche, tv_txkfu, tv_wodezuji, clklin_jifen, clkrel_dingdan, clkrel_shouchang, clkrel_yaoqing, clkrel_shezhi, rel_kabao;
    public RelativeLayout clkrel_bianlidian, clkrel_pinlun, clkrel_fabu, clkrel_renwu, clkrel_tuiguang, clkrel_huiyuan;
    public TextView clkrel_stirein, clkrel_address;
    public TextView rl_mytostorepay;
    public RelativeLayout clkrel_youhuiquan;

    public TextView tv_weifukuan, tv_yifukuan;
    public TextView mTextView_wifi, tv_jifen, tv_num;

    /**
     * Reacts to app-wide broadcasts. JFUPDATE and LOGIN reload the user only when the extra
     * "success" is 1, and UPDATE reloads whatever its extras hold. LOGOUT with success 1 puts the
     * header back to its logged-out texts without any server call.
     */
    private BroadcastReceiver jifen = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals("JFUPDATE")) {
                if (intent.getExtras().getInt("success") == 1) {
                    getUse();
                }
            }
            if (action.equals("LOGOUT")) {
                if (intent.getExtras().getInt("success") == 1) {
                    // Resets each value that UserInfo fills to what a visitor with no account
                    // sees. The sign-in row is enabled again, so the next tap goes through
                    // tip2Login.
                    wode_imgv_vip.setVisibility(View.INVISIBLE);
                    tv_name.setText("未登录");
                    iv_touxing.setObj("");
                    wode_tv_dqi.setText("预计全年可省 ¥ 19800");
                    tv_yue.setText("0");
                    wode_tv_fxprice.setText("省钱利器，购物立返！");
                    lin_yqd.setEnabled(true);
                    tv_zhuangtai.setText("立即签到");
                }
            }
            if (action.equals("LOGIN")) {
                if (intent.getExtras().getInt("success") == 1) {
                    getUse();

                }
            }

            if (action.equals("UPDATE")) {
                getUse();


            }
        }
    };

    /**
     * Inflating with a null root leaves the layout unattached here, which is what the lint
     * suppression covers; the parent argument is not used. Callers get the holder back through the
     * root's tag.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View root = LayoutInflater.from(context).inflate(
                R.layout.item_wode, null);
        Wode holder = new Wode(root);
        root.setTag(holder);
        return root;
    }

    /**
     * initView has to run before loaddata, because loaddata attaches listeners to widgets that
     * findVMethod looks up; reversing the two would hit null fields. Construction also starts the
     * network requests, so loading begins as soon as the holder exists.
     */
    public Wode(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
        loaddata();
    }

    private void loaddata() {

        // Each lambda passed to tip2Login receives its own context parameter, so the holder's
        // context is reached as this.context. The card-bag action also needs the loaded user
        // record to pass along as an extra.
        rel_kabao.setOnClickListener(view -> LoginHelper.tip2Login(context, (context, obj) -> {
            if (user == null) return;
            Helper.startActivity(this.context, FrgMycardbag.class, TitleAct.class,
                    "title", "我的卡包","user",user);
        }));

        // The store sign-up screen is the only action set up in loaddata that is not wrapped in
        // tip2Login.
        clkrel_stirein.setOnClickListener(view -> {
            Helper.startActivity(context, FrgStoreInFirst.class, TitleAct.class,
                    "title", "商户入住");
        });

        clkrel_address.setOnClickListener(view -> LoginHelper.tip2Login(context, (context, obj) -> {
            this.context.startActivity(new Intent(this.context, DeliveryAddressAct.class));
        }));

        rl_mytostorepay.setOnClickListener(view -> LoginHelper.tip2Login(context, (context, obj) -> {
            Helper.startActivity(this.context, FrgMyToStorePay.class, TitleAct.class,
                    "title", "我的到店付");
        }));

        // The banner entries arrive in MGetFocusList, the method named by the string argument.
        ApisFactory.getApiMNewGetFocusList().load(context, this, "MGetFocusList", "", 122d);
    }

    /**
     * Only a successful reply changes the banner. It is shown with a fresh adapter when entries
     * exist and hidden when the list is null or empty; an error code leaves it as it was.
     */
    public void MGetFocusList(Son son) {
        if (son.getError() == 0) {
            MFocusList build = (MFocusList) son.getBuild();
            if (build.focus != null && build.focus.size() > 0) {
                wode_circurr_ggao.setVisibility(View.VISIBLE);
                AdaBannerimgv adaBannerimgv = new AdaBannerimgv(context, build.focus);
                wode_circurr_ggao.setAdapter(adaBannerimgv);
            } else {
                wode_circurr_ggao.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requested from UserInfo with page size 1. A null or empty estimate leaves the line's earlier
     * text, such as the logged-out slogan, in place.
     */
    public void V2MTaobaokeOrderSumList(Son son) {
        if (son.getError() == 0) {
            final MTaobaokeOrderSumList build = (MTaobaokeOrderSumList) son.getBuild();
            if (build.estimate != null && !build.estimate.equals("")) {
                wode_tv_fxprice.setText("预估佣金：¥ " + build.estimate);
            }
        }
    }

    private void initView() {
        findVMethod();
        // getView stores the same holder. Setting the tag here as well makes a Wode built directly
        // from a view reachable through getTag too.
        contentview.setTag(this);
        // A logged-out start skips the user request; the LOGIN broadcast triggers it later.
        if (LoginHelper.isLogin()) {
            getUse();
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("JFUPDATE");
        intentFilter.addAction("LOGOUT");
        intentFilter.addAction("LOGIN");
        intentFilter.addAction("UPDATE");
        // Each Wode registers its own receiver on the view's context while its view is attached
        // to a window.
        registerWhileAttached(jifen, intentFilter);

        if (FrgFxMain.mMStore != null) {
            if (TextUtils.isEmpty(FrgFxMain.mMStore.id)) {

            }
        }
    }

    public void set(String str) {
        if (FrgFxMain.mMStore != null) {
            if (TextUtils.isEmpty(FrgFxMain.mMStore.id)) {

            }
        }
    }

    /**
     * Dispatches on the clicked view's id and uses two guards. Most entries wrap the action in a
     * tip2Login callback. The cart, footprint, VIP, withdrawal, rebate-order and renewal entries
     * instead check F.UserId and show a login toast when it is empty. The help pages, membership
     * info, settings, customer chat and clkrel_wddying open with no login check.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cjwti) {
            Helper.startActivity(context, FrgClChangjianwt.class, TitleAct.class);
        } else if (v.getId() == R.id.tv_fwtkuan) {
            Helper.startActivity(
                    context,
                    FrgPubWebView.class,
                    TitleAct.class,
                    "title", "用户规范", "url", BaseConfig.getUri() + "/singlePage?code=yhgf");
        } else if (v.getId() == R.id.tv_xsjchen) {
            Helper.startActivity(context, FrgClXinshoujc.class, TitleAct.class);
        } else if (v.getId() == R.id.lin_yqd) {
            LoginHelper.tip2Login(context, (context, obj) -> {
                qiandao();
            });
        } else if (v.getId() == R.id.ll_wode) {
            LoginHelper.tip2Login(context, (context, obj) -> {
                Helper.startActivity(this.context, FrgGeren.class, TitleAct.class);
            });
        } else if (v.getId() == R.id.ll_pay_code) {
            LoginHelper.tip2Login(context, (context, obj) -> {
                Helper.startActivity(this.context, FrgPayCode.class, TitleAct.class);
            });
        } else if (v.getId() == R.id.ll_wode_fulidai) {
            LoginHelper.tip2Login(context, (context, obj) -> {
                // Passes the balance as currently displayed, so it is "0" before the user record
                // loads or after logout.
                Helper.startActivity(this.context, FrgClFoliyktongN.class, TitleAct.class, "price", tv_yue.getText().toString());
            });
        } else if (v.getId() == R.id.clklin_jifen) {
            LoginHelper.tip2Login(context, (context, obj) -> {
                Helper.startActivity(this.context, FrgFxJifenshangcheng.class, TitleAct.class);
            });
        } else if (v.getId() == R.id.clkrel_dingdan) {
            LoginHelper.tip2Login(context, (context, obj) -> {
                this.context.startActivity(new Intent(this.context, OrderListAct.class));
            });
        } else if (v.getId() == R.id.clkrel_shouchang) {
            LoginHelper.tip2Login(context, (context, obj) -> {
                Helper.startActivity(this.context, FrgWodeshouchang.class, TitleAct.class);
            });
        } else if (v.getId() == R.id.clkrel_youhuiquan) {
            LoginHelper.tip2Login(context, (context, obj) -> {
                Helper.startActivity(this.context, FrgWodeYouhuiquan.class, TitleAct.class);
            });
        } else if (v.getId() == R.id.clkrel_renwu) {
            LoginHelper.tip2Login(context, (context, obj) -> {
                Helper.startActivity(this.context, FrgRenwu.class, TitleAct.class);
            });
        } else if (v.getId() == R.id.clkrel_tuiguang) {
            LoginHelper.tip2Login(context, (context, obj) -> {
                Helper.startActivity(this.context, FrgTuiguang.class, TitleAct.class);
            });
        } else if (v.getId() == R.id.clkrel_jifen) {
            LoginHelper.tip2Login(context, (context, obj) -> {
                Helper.startActivity(this.context, FrgFxJifenshangcheng.class, TitleAct.class);
            });
        } else if (v.getId() == R.id.clkrel_huiyuan) {
            Helper.startActivity(context, FrgPtDetail.class, TitleAct.class,
                    "title", "会员特权", "url", BaseConfig.getUri() + "/singlePage?code=vipInfo");
        } else if (v.getId() == R.id.clkrel_yaoqing) {
            LoginHelper.tip2Login(context, (context, obj) -> {
                Helper.startActivity(this.context, FrgClYqhongbao.class, ClTitleAct.class);
            });
        } else if (v.getId() == R.id.clkrel_shezhi) {
            Helper.startActivity(context, FrgSetting.class, TitleAct.class);
        } else if (v.getId() == R.id.tv_gouwuche) {
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(context);
            } else {
                Helper.startActivity(context, ShoppingCarAct.class, NoTitleAct.class);
            }
        } else if (v.getId() == R.id.tv_wodezuji) {
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(context);
            } else {
                Helper.startActivity(context, FrgWoDeZuJi.class, TitleAct.class);
            }
        } else if (v.getId() == R.id.wode_imgv_vip) {
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(context);
            } else {
                // The price extra falls back to "0" when the user record is missing or its money
                // is empty. For example, a null user gives "0" and money "12.5" gives "12.5".
                Helper.startActivity(context, FrgClBuyvip.class, TitleAct.class, "price", user == null || TextUtils.isEmpty(user.money) ? "0" : user.money);
            }
        } else if (v.getId() == R.id.wode_tv_ljtxian || v.getId() == R.id.wode_relayout_ljtxian) {
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(context);
            } else {
                Helper.startActivity(context, FrgClKetixian.class, NoTitleAct.class, "price", user == null || TextUtils.isEmpty(user.money) ? "0" : user.money);
            }
        } else if (v.getId() == R.id.clkrel_fxdingdan) {
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(context);
            } else {
                Helper.startActivity(context, FrgClFanxianddan.class, NoTitleAct.class);
            }
        } else if (v.getId() == R.id.wode_relayout_ljxfei) {
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(context);
            } else {
                Helper.startActivity(context, FrgClBuyvip.class, TitleAct.class);
            }
        } else if (v.getId() == R.id.tv_txkfu) {
            Intent intent = new Intent();
            intent.setClass(context, ChatActivity.class);
            context.startActivity(intent);
        } else if (v.getId() == R.id.clkrel_wddying) {
            Helper.startActivity(context, FrgClGuanyingquanBuy.class, TitleAct.class);
        }
    }

    /**
     * The reply goes to UserSign.
     */
    private void qiandao() {
        com.daltetia.fx.proto.ApisFactory.getApiMUserSign().load(context, this,
                "UserSign");
    }

    /**
     * On success the row is disabled and marked as signed at once, while getUse refreshes the
     * header; the later UserInfo reply sets the row again from isSign. A null result or an error
     * code leaves the row untouched, so the user can tap again.
     */
    public void UserSign(MRet mRet, Son son) {
        if (mRet != null) {
            if (son.getError() == 0) {
                getUse();
                lin_yqd.setEnabled(false);
                tv_zhuangtai.setText("已签到");

            }
        }
    }

    /**
     * The reply goes to UserInfo. This runs at start when logged in, after sign-in, and from the
     * broadcast receiver.
     */
    public void getUse() {
        com.daltetia.fx.proto.ApisFactory.getApiMGetUserInfo().load(context, this, "UserInfo");
    }

    /**
     * Does nothing unless the record is non-null and the error code is 0, so a failed reload keeps
     * the previous header and user field.
     */
    public void UserInfo(MUser mUser, Son son) {
        if (mUser != null) {
            if (son.getError() == 0) {
                // Stores the record here and in both shared static slots, so code reading F.mUser
                // or the shopping-cart F.userinfo sees the same object.
                user = mUser;
                F.mUser = mUser;
                com.daltetia.shoppingcar.F.userinfo = F.mUser;

                // A page size of 1 asks for only the first summary entry; its estimate is shown by
                // V2MTaobaokeOrderSumList.
                ApiV2MTaobaokeOrderSumList apiV2MTaobaokeOrderSumList = com.daltetia.fx.proto.ApisFactory.getApiV2MTaobaokeOrderSumList();
                apiV2MTaobaokeOrderSumList.setHasPage(true);
                apiV2MTaobaokeOrderSumList.setPageSize(1L);
                apiV2MTaobaokeOrderSumList.load(context, this, "V2MTaobaokeOrderSumList");

                // Sends message 103 to the handlers registered under the three listed fragment
                // names.
                Frame.HANDLES.sentAll("FrgOneCardDetail,FrgHonglijin,FrgMycardbag", 103, null);
                // Replaces the listener set in findVMethod. From now on this row opens the points
                // log with the total and current credit taken from this record.
                clklin_jifen.setOnClickListener(view -> LoginHelper.tip2Login(context, (context1, obj) -> {
                    Helper.startActivity(context, FrgJiFenRiZhi.class, TitleAct.class,
                            "totle", "" + mUser.creditCnt, "now", mUser.credit + "");
                }));

                // An expiry date is shown only when vipTime holds a real value (not null, "", "0"
                // or "-1") and vip is 3. A vipTime of "0", or a vip of 2, both give the open-now
                // label and the yearly-savings slogan. Integer.valueOf throws
                // NumberFormatException if vipTime is not a whole number.
                if (mUser.vipTime != null && !mUser.vipTime.equals("") && !mUser.vipTime.equals("0") && !mUser.vipTime.equals("-1")) {
                    if (mUser.vip != null && mUser.vip == 3) {
                        wode_tv_dqi.setText("将于 " + F.getOldDate(Integer.valueOf(mUser.vipTime)) + " 到期");
                        wode_tv_ljxfei.setText("立即续费");
                    } else {
                        wode_tv_ljxfei.setText("立即开通");
                        wode_tv_dqi.setText("预计全年可省 ¥ 19800");
                    }
                } else {
                    wode_tv_ljxfei.setText("立即开通");
                    wode_tv_dqi.setText("预计全年可省 ¥ 19800");
                }

                iv_touxing.setObj(mUser.headImg);
                tv_name.setText(mUser.nickName);//名称
                tv_yue.setText(TextUtils.isEmpty(mUser.money) ? "0" : mUser.money);

                // The badge is made visible here but never hidden in this method; only the LOGOUT
                // broadcast hides it.
                if (mUser.credit != null) {
                    wode_imgv_vip.setVisibility(View.VISIBLE);
                }

                // Picks the badge icon by level: 3 gets the VIP icon, 4 and 5 share a third icon,
                // and 1, 2 or any other value get the ordinary-user icon. A null level keeps
                // whatever icon was set before.
                if (mUser.vip != null) {
                    if (mUser.vip == 1) {
                        wode_imgv_vip.setBackgroundResource(R.mipmap.ic_putongyonghu);
                    } else if (mUser.vip == 2) {
                        wode_imgv_vip.setBackgroundResource(R.mipmap.ic_putongyonghu);
                    } else if (mUser.vip == 3) {
                        wode_imgv_vip.setBackgroundResource(R.mipmap.ic_vipyuan);
                    } else if (mUser.vip == 4) {
                        wode_imgv_vip.setBackgroundResource(R.mipmap.ic_gonghuihuiyda);
                    } else if (mUser.vip == 5) {
                        wode_imgv_vip.setBackgroundResource(R.mipmap.ic_gonghuihuiyda);
                    } else {
                        wode_imgv_vip.setBackgroundResource(R.mipmap.ic_putongyonghu);
                    }
                }

                // A value of 0 enables the sign-in row and 1 disables it and marks it as signed;
                // any other value leaves the row as it was.
                switch (mUser.isSign) {
                    case 0://是/否签到
                        lin_yqd.setEnabled(true);
                        tv_zhuangtai.setText("立即签到");
                        break;
                    case 1:
                        lin_yqd.setEnabled(false);
                        tv_zhuangtai.setText("已签到");
                        break;
                }
            }
        }
    }

    /**
     * Casts must match the widget types in item_wode, or the lookup throws ClassCastException.
     * Every widget given this object as its listener has a branch in onClick; the four wired in
     * loaddata use their own lambdas instead.
     */
    private void findVMethod() {
        clkrel_wddying = (TextView) contentview.findViewById(R.id.clkrel_wddying);
        wode_circurr_ggao = (CirleCurr) contentview.findViewById(R.id.wode_circurr_ggao);
        tv_cjwti = (TextView) contentview.findViewById(R.id.tv_cjwti);
        tv_fwtkuan = (TextView) contentview.findViewById(R.id.tv_fwtkuan);
        tv_xsjchen = (TextView) contentview.findViewById(R.id.tv_xsjchen);

        wode_tv_ljxfei = (TextView) contentview.findViewById(R.id.wode_tv_ljxfei);
        wode_relayout_ljxfei = (RelativeLayout) contentview.findViewById(R.id.wode_relayout_ljxfei);
        clkrel_fxdingdan = (TextView) contentview.findViewById(R.id.clkrel_fxdingdan);
        wode_tv_ljtxian = (TextView) contentview.findViewById(R.id.wode_tv_ljtxian);
        wode_tv_dqi = (TextView) contentview.findViewById(R.id.wode_tv_dqi);
        wode_tv_fxprice = (TextView) contentview.findViewById(R.id.wode_tv_fxprice);

        iv_touxing = (MImageView) contentview.findViewById(R.id.iv_touxing);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        iv_tubiao = (ImageView) contentview.findViewById(R.id.iv_tubiao);
        tv_zhuangtai = (TextView) contentview.findViewById(R.id.tv_zhuangtai);
        lin_yqd = (LinearLayout) contentview.findViewById(R.id.lin_yqd);
        tv_yue = (TextView) contentview.findViewById(R.id.tv_yue);

        ll_wode = (LinearLayout) contentview.findViewById(R.id.ll_wode);
        ll_pay_code = (LinearLayout) contentview.findViewById(R.id.ll_pay_code);
        ll_wode_fulidai = (LinearLayout) contentview.findViewById(R.id.ll_wode_fulidai);
        tv_gouwuche = (TextView) contentview.findViewById(R.id.tv_gouwuche);
        tv_txkfu = (TextView) contentview.findViewById(R.id.tv_txkfu);
        tv_wodezuji = (TextView) contentview.findViewById(R.id.tv_wodezuji);

        clklin_jifen = (TextView) contentview.findViewById(R.id.clklin_jifen);
        clkrel_dingdan = (TextView) contentview.findViewById(R.id.clkrel_dingdan);
        clkrel_shouchang = (TextView) contentview.findViewById(R.id.clkrel_shouchang);
        clkrel_renwu = (RelativeLayout) contentview.findViewById(R.id.clkrel_renwu);
        clkrel_tuiguang = (RelativeLayout) contentview.findViewById(R.id.clkrel_tuiguang);
        clkrel_huiyuan = (RelativeLayout) contentview.findViewById(R.id.clkrel_huiyuan);
        clkrel_yaoqing = (TextView) contentview.findViewById(R.id.clkrel_yaoqing);
        clkrel_shezhi = (TextView) contentview.findViewById(R.id.clkrel_shezhi);
        rel_kabao = (TextView) contentview.findViewById(R.id.rel_kabao);
        clkrel_stirein = (TextView) contentview.findViewById(R.id.clkrel_stirein);
        clkrel_address = (TextView) contentview.findViewById(R.id.clkrel_address);
        wode_imgv_vip = (ImageView) contentview.findViewById(R.id.wode_imgv_vip);
        rl_mytostorepay = (TextView) contentview.findViewById(R.id.rl_mytostorepay);
        wode_relayout_ljtxian = (RelativeLayout) contentview.findViewById(R.id.wode_relayout_ljtxian);

        iv_touxing.setCircle(true);
        ll_wode.setOnClickListener(this);
        ll_pay_code.setOnClickListener(this);
        ll_wode_fulidai.setOnClickListener(this);
        lin_yqd.setOnClickListener(this);
        clklin_jifen.setOnClickListener(this);
        clkrel_dingdan.setOnClickListener(this);
        clkrel_shouchang.setOnClickListener(this);
        clkrel_renwu.setOnClickListener(this);
        clkrel_tuiguang.setOnClickListener(this);
        clkrel_huiyuan.setOnClickListener(this);
        clkrel_yaoqing.setOnClickListener(this);
        clkrel_shezhi.setOnClickListener(this);
        tv_gouwuche.setOnClickListener(this);
        tv_wodezuji.setOnClickListener(this);
        tv_txkfu.setOnClickListener(this);
        wode_imgv_vip.setOnClickListener(this);
        wode_tv_ljtxian.setOnClickListener(this);
        clkrel_fxdingdan.setOnClickListener(this);
        wode_relayout_ljxfei.setOnClickListener(this);
        wode_relayout_ljtxian.setOnClickListener(this);
        tv_xsjchen.setOnClickListener(this);
        tv_fwtkuan.setOnClickListener(this);
        tv_cjwti.setOnClickListener(this);
        clkrel_wddying.setOnClickListener(this);
    }

    //更新余额
    public void updateYuE() {
        // Refreshes only the balance, not the rest of the header; the reply goes to MMyMoney.
        com.daltetia.fx.proto.ApisFactory.getApiMMyMoney().load(context, this,
                "MMyMoney", 1d);
    }

    /**
     * Writes the balance exactly as received. Unlike UserInfo there is no "0" fallback, so an
     * empty balance shows an empty field.
     */
    public void MMyMoney(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MUserMoney build = (MUserMoney) son.getBuild();
                tv_yue.setText(build.balance);
            }
        }
    }

}
