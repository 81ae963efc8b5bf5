/*
 * Runs the payment screen for one order: it reads the order (MV2PayInfo) and display extras from
 * the launching intent, loads the user's account, card and store member-card balances plus the
 * coupon list, and lets the user combine balances with at most one external channel. Balance rows
 * are multi-select flags (useCard, useMoney, useVip), channel rows are single-select through
 * payType, and calculateMoney compares the selected balances plus coupon with he_ji to decide
 * which rows stay lit and whether the pay button works. Pressing pay sends ids and payType to the
 * coupon-to-pay API, and MStoreToPay then branches on payType. It either signs an order string and
 * runs PayTask on a worker thread that reports back through mHandler, builds and signs a PayReq,
 * or opens FrgPaySuccess directly. The callbacks MMyMoney, MMyCashList, MGetStoreCard and
 * MStoreToPay share the balance, order and flag fields, so the views must be bound before any
 * response arrives.
 */
package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.app.taoxin.R;
import com.app.taoxin.wxapi.WXPayEntryActivity;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MUserMoney;
import com.daltetia.common.proto.MV2CheckResult;
import com.daltetia.common.proto.MV2PayInfo;
import com.daltetia.common.proto.apis.ApiMFinishPay;
import com.daltetia.common.proto.apis.ApiMMyCashList;
import com.daltetia.common.proto.apis.ApiMMyMoney;
import com.daltetia.common.proto.apis.ApiV2MGoodsCouponToPay;
import com.daltetia.fx.proto.MStoreCard;
import com.daltetia.fx.proto.apis.ApiMGetStoreCard;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.act.MyCashCouponAct;
import com.daltetia.shoppingcar.data.BaseHelper;
import com.daltetia.shoppingcar.data.Rsa;
import com.daltetia.shoppingcar.frg.FrgPaySuccess;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import net.sourceforge.simcpux.MD5;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Fragment that also acts as the click listener for the pay button and coupon row, the
 * Handler.Callback for mHandler1 and a Runnable that posts orderid to mHandler1.
 */
public class FrgClPaytype extends BaseFrg implements View.OnClickListener, Handler.Callback, Runnable {
    protected static final int RQF_PAY = 1;
    /**
     * Used when from is not "store"; apiMStoreToPay is used for "store". loaddata creates one of
     * the two and onClick makes the same choice, and both report to MStoreToPay.
     */
    protected ApiV2MGoodsCouponToPay apiMTopay;
    protected ApiV2MGoodsCouponToPay apiMStoreToPay;
    /**
     * Taken from the "info" extra in create and dereferenced there at once, so the screen needs
     * that extra. It supplies price, storeId, id, discountMoney, userlevel and redpack, and it is
     * passed on to FrgPaySuccess.
     */
    public MV2PayInfo mv2PayInfo;
    /**
     * Server answer to the pay request, set in MStoreToPay; it stays null until then and is handed
     * to FrgPaySuccess with mv2PayInfo.
     */
    public MV2CheckResult builder;
    protected ApiMFinishPay apiMFinish;
    protected ApiMMyMoney apiMMymoney;
    /**
     * orderid comes from builder.totalid and is reused as out_trade_no in the signed order string,
     * as the prepayId of the PayReq and as the tn that run() posts to mHandler1.
     */
    protected String cardId, orderid, mymoney;
    protected String storeId;
    protected MCouponList couponBuilder;
    protected MCoupon mCoupon;
    protected PayReq req;
    protected ApiMMyCashList apiMMyCashList;
    protected final String mMode = "00"; // 银联插件模式参数
    protected ProgressDialog mLoadingDialog = null;
    protected ProgressDialog mProgress = null;
    /**
     * Built in create with this fragment as its Callback, so its messages go to
     * handleMessage(Message), which starts the card-payment plugin.
     */
    protected Handler mHandler1 = null;
    protected ItemCartHeadLayout head;
    protected boolean isOffline;
    public TextView paytype_tvheji;
    /**
     * Order total as a number, parsed from alltoatal in initView; calculateMoney and
     * setToggleCheckedState compare summoney against it.
     */
    protected Double he_ji = 0.0;
    /**
     * Sum of every selected balance plus the chosen coupon value, recomputed by calculateMoney on
     * each toggle.
     */
    protected Double summoney = 0.0;
    /**
     * one_card, tx_yue and vip_yue stay 0 until MMyMoney or MGetStoreCard parse a response, and
     * setToggleCheckedState refuses to select a balance row while its value is 0 or less.
     */
    protected Double one_card = 0.0;
    protected Double tx_yue = 0.0;
    protected Double vip_yue = 0.0;
    protected String ids = "";
    protected String price = "";
    protected String offlineprice = "";
    /**
     * Display total; create overwrites the intent value with mv2PayInfo.price + "元", so handlers
     * strip "元" before Double.valueOf.
     */
    protected String alltoatal = "";
    protected String userCouponId = "";
    protected String orderprice = "";
    protected String shengPrice = "";
    /**
     * Coupon value as a string, set when message 10000 delivers an MCoupon.
     */
    protected String youhuiquan_money = "0";
    protected ApiMGetStoreCard apiMGetStoreCard;
    protected String from = "";
    /**
     * Shipping amount subtracted from the shown total on the first selecting click of the
     * member-card row; deliverExpressType hides that row in MGetStoreCard unless it equals 1.
     */
    protected double expresstotal = 0d;
    protected int deliverExpressType = -1;
    protected double useMoney = 0; // 使用余额,0不使用,1使用
    protected double useCard = 0; // 使用一卡通余额,0不使用,1使用
    protected double useVip = 0;  // 使用店铺VIP卡余额,0不使用,1使用
    /**
     * The flags above are doubles holding 0 or 1, and the click handlers flip them with 1 + (flag
     * * -1): 0 gives 1 and 1 gives 0. Besides 1 and 2, the balance rows set payType to 3 or 4, and
     * the ll_zh and ll_jh rows also pass 3 and 4, so MStoreToPay treats those four codes the same
     * way.
     */
    protected double payType = -1; // 支付方式,-1为不选择,1支付宝,2微信

    public LinearLayout ll_yikatong;    //一卡通
    public TextView tv_yikatong_name;
    public TextView tv_yikatong_tip;
    public ImageView iv_yikatong;
    public ImageView iv_yikatong_logo;
    public TextView paytype_tv_vip;
    public TextView paytype_tv_btie;
    public ImageView mImageView_youhuiquan11;
    public RelativeLayout paytype_relayout_vip;
    public TextView tv_txyue_name;
    public TextView tv_txyue_tip;
    public ImageView iv_txyue;
    public ImageView iv_txyue_logo;
    public LinearLayout ll_tx_yue;
    public TextView paytype_tvxianjinquan;
    public ImageView paytype_imgxianjinquan;
    public RelativeLayout paytype_relayoutxianjinquan;
    public TextView paytype_tvmy;
    public TextView paytype_tvmymoney;
    public CheckBox paytype_chckboxmymoney;
    public RelativeLayout paytype_relayoutmoney;
    public TextView paytype_tvyuan_a;
    public TextView paytype_tvofflinemoney;
    public RelativeLayout paytype_relayoutoffline;
    public TextView paytype_tvyuan;
    public TextView paytype_tvonlinemoney;
    public RelativeLayout paytype_relayoutonline;
    public TextView tv_wx_tip;
    public LinearLayout ll_weixin;
    public TextView tv_zfb_tip;
    public LinearLayout ll_zhifubao;
    public TextView tv_yl_tip;
    public LinearLayout ll_yinlian;
    public LinearLayout paytype_llayoutchoicetype;
    public Button paytype_btnpay;

    public ImageView mImageView_youhuiquan1;
    public ImageView mImageView_youhuiquan;
    public ImageView mImageView_paytype_relayoutmoney;
    public TextView mTextView_paytype_relayoutoffline;
    public TextView mTextView_paytype_relayoutonline;
    public ImageView mImageView_weixin;
    public ImageView mImageView_zhifubao;
    public ImageView mImageView_yinlian;
    public ImageView mImageView_relayout_mymoney;
    public LinearLayout ll_others_paytype; //微信，支付宝，银联
    public TextView tv_huiyuanka_name;
    public TextView tv_huiyuanka_tip;
    public ImageView iv_huiyuanka;
    public ImageView iv_huiyuanka_logo;

    public LinearLayout ll_huiyuanka;

    public ImageView iv_wx_logo;
    public ImageView iv_zfb_logo;
    public ImageView iv_yinlian_logo;

    public ImageView mImageView_youhuiquan2;

    public ImageView iv_zh_logo;
    public TextView tv_zh_tip;
    public ImageView mImageView_zh;
    public LinearLayout ll_zh;


    public ImageView iv_jh_logo;
    public TextView tv_jh_tip;
    public ImageView mImageView_jh;
    public LinearLayout ll_jh;
    public RelativeLayout paytype_relayout_hbao;
    public ImageView mImageView_youhuiquan10;
    public TextView paytype_tv_hbao_p;
    /**
     * Read from the "type" extra with default 1; a value of 2 hides the card-balance row in
     * findVMethod.
     */
    Double type = 1D; //默认 1
    String area = "";
    String onlyHongbaoAmount = "";

    // 免费物流提示弹窗
    protected boolean firstShowMianWuLiu = true;
    /**
     * Alternates the member-card total between "minus shipping" and the full amount, as explained
     * in that row's click handler.
     */
    protected boolean firstClickHuiyuanka = true;

    @Override
    protected void create(Bundle savedInstanceState) {
        // All intent extras are read before setContentView. The layout is set before findVMethod
        // because findViewById needs it. findVMethod runs before initView and loaddata, which use
        // the bound views.
        this.setId("FrgClPaytype");
        storeId = getActivity().getIntent().getStringExtra("storeId");
        if (getActivity().getIntent().getStringExtra("userCouponId") != null) {
            userCouponId = getActivity().getIntent().getStringExtra("userCouponId");
        } else {
            userCouponId = "";
        }
        type = getActivity().getIntent().getDoubleExtra("type", 1);
        area = getActivity().getIntent().getStringExtra("area");
        onlyHongbaoAmount = getActivity().getIntent().getStringExtra("onlyHongbaoAmount");
        ids = getActivity().getIntent().getStringExtra("ids");
        price = getActivity().getIntent().getStringExtra("price");
        offlineprice = getActivity().getIntent().getStringExtra("offline");
        alltoatal = getActivity().getIntent().getStringExtra("alltotal");
        expresstotal = getActivity().getIntent().getDoubleExtra("expresstotal", 0d);
        deliverExpressType = getActivity().getIntent().getIntExtra("deliverExpressType", -1);
        from = getActivity().getIntent().getStringExtra("from");
        mv2PayInfo = (MV2PayInfo) getActivity().getIntent().getSerializableExtra("info");
        LoadingShow = true;
        setContentView(R.layout.act_paytype);

        // These three assignments replace the storeId, ids and alltotal intent values with the
        // ones inside mv2PayInfo, so the MV2PayInfo extra takes priority.
        alltoatal = mv2PayInfo.price + "元";
        storeId = mv2PayInfo.storeId;
        ids = mv2PayInfo.id;


        findVMethod();
        initView();
        loaddata();


        // The API object is made without an app id; genPayReq registers the id just before sending
        // each request.
        msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
        req = new PayReq();
        mHandler1 = new Handler(this);

    }

    /**
     * Binds every view field and installs the row click handlers. It relies on from and type
     * already being read, because they decide which rows are hidden and whether the card row gets
     * a listener.
     */
    private void findVMethod() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        paytype_tvheji = (TextView) findViewById(R.id.paytype_tvheji);
        ll_yikatong = (LinearLayout) findViewById(R.id.ll_yikatong);
        tv_yikatong_name = (TextView) findViewById(R.id.tv_yikatong_name);
        tv_yikatong_tip = (TextView) findViewById(R.id.tv_yikatong_tip);
        iv_yikatong = (ImageView) findViewById(R.id.iv_yikatong);
        iv_yikatong_logo = (ImageView) findViewById(R.id.iv_yikatong_logo);
        paytype_tv_vip = (TextView) findViewById(R.id.paytype_tv_vip);
        paytype_tv_btie = (TextView) findViewById(R.id.paytype_tv_btie);
        mImageView_youhuiquan11 = (ImageView) findViewById(R.id.mImageView_youhuiquan11);
        paytype_relayout_vip = (RelativeLayout) findViewById(R.id.paytype_relayout_vip);
        // Store orders and type 2 orders never offer the card balance, and for store orders the
        // card listener below is not installed either.
        if ("store".equals(from)) {
            ll_yikatong.setVisibility(View.GONE);
        }
        if (type == 2) {
            ll_yikatong.setVisibility(View.GONE);
        }
        tv_txyue_name = (TextView) findViewById(R.id.tv_txyue_name);
        tv_txyue_tip = (TextView) findViewById(R.id.tv_txyue_tip);
        iv_txyue = (ImageView) findViewById(R.id.iv_txyue);
        ll_tx_yue = (LinearLayout) findViewById(R.id.ll_tx_yue);
        paytype_tvxianjinquan = (TextView) findViewById(R.id.paytype_tvxianjinquan);
        paytype_imgxianjinquan = (ImageView) findViewById(R.id.paytype_imgxianjinquan);
        paytype_relayoutxianjinquan = (RelativeLayout) findViewById(R.id.paytype_relayoutxianjinquan);
        paytype_tvmy = (TextView) findViewById(R.id.paytype_tvmy);
        paytype_tvmymoney = (TextView) findViewById(R.id.paytype_tvmymoney);
        paytype_chckboxmymoney = (CheckBox) findViewById(R.id.paytype_chckboxmymoney);
        paytype_relayoutmoney = (RelativeLayout) findViewById(R.id.paytype_relayoutmoney);
        paytype_tvyuan_a = (TextView) findViewById(R.id.paytype_tvyuan_a);
        paytype_tvofflinemoney = (TextView) findViewById(R.id.paytype_tvofflinemoney);
        paytype_relayoutoffline = (RelativeLayout) findViewById(R.id.paytype_relayoutoffline);
        paytype_tvyuan = (TextView) findViewById(R.id.paytype_tvyuan);
        paytype_tvonlinemoney = (TextView) findViewById(R.id.paytype_tvonlinemoney);
        paytype_relayoutonline = (RelativeLayout) findViewById(R.id.paytype_relayoutonline);
        tv_wx_tip = (TextView) findViewById(R.id.tv_wx_tip);
        ll_weixin = (LinearLayout) findViewById(R.id.ll_weixin);
        tv_zfb_tip = (TextView) findViewById(R.id.tv_zfb_tip);
        ll_zhifubao = (LinearLayout) findViewById(R.id.ll_zhifubao);
        tv_yl_tip = (TextView) findViewById(R.id.tv_yl_tip);
        ll_yinlian = (LinearLayout) findViewById(R.id.ll_yinlian);
        paytype_llayoutchoicetype = (LinearLayout) findViewById(R.id.paytype_llayoutchoicetype);
        paytype_btnpay = (Button) findViewById(R.id.paytype_btnpay);

        mImageView_youhuiquan1 = (ImageView) findViewById(R.id.mImageView_youhuiquan1);
        mImageView_youhuiquan = (ImageView) findViewById(R.id.mImageView_youhuiquan);
        // This field and mImageView_relayout_mymoney are both bound to
        // R.id.mImageView_relayout_mymoney, so they refer to the same view.
        mImageView_paytype_relayoutmoney = (ImageView) findViewById(R.id.mImageView_relayout_mymoney);
        mTextView_paytype_relayoutoffline = (TextView) findViewById(R.id.mTextView_paytype_relayoutoffline);
        mTextView_paytype_relayoutonline = (TextView) findViewById(R.id.mTextView_paytype_relayoutonline);
        mImageView_weixin = (ImageView) findViewById(R.id.mImageView_weixin);
        mImageView_zhifubao = (ImageView) findViewById(R.id.mImageView_zhifubao);
        mImageView_yinlian = (ImageView) findViewById(R.id.mImageView_yinlian);
        mImageView_relayout_mymoney = (ImageView) findViewById(R.id.mImageView_relayout_mymoney);
        ll_others_paytype = (LinearLayout) findViewById(R.id.ll_others_paytype);

        tv_huiyuanka_name = (TextView) findViewById(R.id.tv_huiyuanka_name);
        tv_huiyuanka_tip = (TextView) findViewById(R.id.tv_huiyuanka_tip);
        iv_huiyuanka = (ImageView) findViewById(R.id.iv_huiyuanka);
        ll_huiyuanka = (LinearLayout) findViewById(R.id.ll_huiyuanka);

        iv_txyue_logo = (ImageView) findViewById(R.id.iv_txyue_logo);
        iv_huiyuanka_logo = (ImageView) findViewById(R.id.iv_huiyuanka_logo);

        iv_wx_logo = (ImageView) findViewById(R.id.iv_wx_logo);
        iv_zfb_logo = (ImageView) findViewById(R.id.iv_zfb_logo);
        iv_yinlian_logo = (ImageView) findViewById(R.id.iv_yinlian_logo);

        mImageView_youhuiquan2 = (ImageView) findViewById(R.id.mImageView_youhuiquan2);

        iv_zh_logo = (ImageView) findViewById(R.id.iv_zh_logo);
        tv_zh_tip = (TextView) findViewById(R.id.tv_zh_tip);
        mImageView_zh = (ImageView) findViewById(R.id.mImageView_zh);
        ll_zh = (LinearLayout) findViewById(R.id.ll_zh);

        iv_jh_logo = (ImageView) findViewById(R.id.iv_jh_logo);
        tv_jh_tip = (TextView) findViewById(R.id.tv_jh_tip);
        mImageView_jh = (ImageView) findViewById(R.id.mImageView_jh);
        ll_jh = (LinearLayout) findViewById(R.id.ll_jh);
        paytype_relayout_hbao = (RelativeLayout) findViewById(R.id.paytype_relayout_hbao);
        mImageView_youhuiquan10 = (ImageView) findViewById(R.id.mImageView_youhuiquan10);
        paytype_tv_hbao_p = (TextView) findViewById(R.id.paytype_tv_hbao_p);


        if (!"store".equals(from)) {
            ll_yikatong.setOnClickListener(v -> {
                // status is the opposite of the current flag: useCard 0 gives 1 (try to select)
                // and 1 gives 0 (deselect). setToggleCheckedState ignores the select when one_card
                // is not positive.
                double status = 1 + (useCard * -1d);
                setToggleCheckedState(iv_yikatong_logo, iv_yikatong, status, "useCard");
                if (iv_yikatong.isSelected()) {
                    paytype_tvheji.setText("￥" + Double.valueOf(alltoatal.replace("元", "")) + "元");
                }
            });
        }
        useVip();
        ll_tx_yue.setOnClickListener(v -> {
            // Choosing the balance row first cancels any external channel, both the code and its
            // images, so a deselect leaves payType at -1.
            payType = -1;
            iv_zfb_logo.setSelected(false);
            mImageView_zhifubao.setSelected(false);
            iv_wx_logo.setSelected(false);
            mImageView_weixin.setSelected(false);
            // discountMoney can arrive as null, the text "null" or empty, and each of these counts
            // as no discount.
            if (mv2PayInfo.discountMoney != null && !mv2PayInfo.discountMoney.equals("null") && !mv2PayInfo.discountMoney.equals("")) {
                paytype_tv_btie.setText("¥" + mv2PayInfo.discountMoney + "元");
            } else {
                paytype_tv_btie.setText("¥ 0元");
            }
            double status = 1 + (useMoney * -1d);
            setToggleCheckedState(iv_txyue_logo, iv_txyue, status, "useMoney");
            if (iv_txyue.isSelected()) {
                payType = 3;
                if (mv2PayInfo.discountMoney != null && !mv2PayInfo.discountMoney.equals("null") && !mv2PayInfo.discountMoney.equals("")) {
                    // Worked example: alltoatal "100元" and discountMoney "20" give 100 - 20 = 80,
                    // formatted by F.go2Wei and shown with "元".
                    paytype_tvyuan.setText("￥" + F.go2Wei(Double.valueOf(Double.valueOf(alltoatal.replace("元", "")) - Double.valueOf(mv2PayInfo.discountMoney))) + "元");
                } else {
                    paytype_tvheji.setText("￥" + Double.valueOf(alltoatal.replace("元", "")) + "元");
                }
            } else {
                paytype_tvyuan.setText("￥" + F.go2Wei(Double.valueOf(alltoatal.replace("元", ""))) + "元");
            }

        });
        ll_huiyuanka.setOnClickListener(v -> {
            // Same pattern as the balance row, but the subsidy label is always reset to 0 and a
            // successful select sets payType to 4.
            payType = -1;
            iv_zfb_logo.setSelected(false);
            mImageView_zhifubao.setSelected(false);
            iv_wx_logo.setSelected(false);
            mImageView_weixin.setSelected(false);
            paytype_tv_btie.setText("¥ 0元");
            double status = 1 + (useVip * -1d);
            setToggleCheckedState(iv_huiyuanka_logo, iv_huiyuanka, status, "useVip");
            if (iv_huiyuanka.isSelected()) {
                payType = 4;
            }
            // The free-shipping notice is shown only on the first click of this row during the
            // fragment's life.
            if (firstShowMianWuLiu) {
                showMianWuLiuDialog();
                firstShowMianWuLiu = false;
            }
            // Shipping is taken off only when the flag is true and the row ended up selected. For
            // example, a total of 100 and expresstotal 10 shows "￥90.0元". Any other click shows
            // the full total and sets the flag back to true.
            if (firstClickHuiyuanka && iv_huiyuanka.isSelected()) {
                paytype_tvheji.setText("￥" + (Double.valueOf(alltoatal.replace("元", "")) - expresstotal) + "元");
                firstClickHuiyuanka = false;
            } else {
                paytype_tvheji.setText("￥" + Double.valueOf(alltoatal.replace("元", "")) + "元");
                firstClickHuiyuanka = true;
            }
        });
        ll_zhifubao.setOnClickListener(v -> {
            // Picking an external channel drops the account and member-card balances, clearing
            // both the images and the flags. calculateMoney is not rerun here, so summoney keeps
            // its old value until the next balance toggle or coupon.
            iv_txyue.setSelected(false);
            iv_huiyuanka.setSelected(false);
            useMoney = 0;
            useVip = 0;
            paytype_tv_btie.setText("¥ 0元");

            SingleCheckPayType(iv_zfb_logo, mImageView_zhifubao, 1);
            if (iv_zfb_logo.isSelected()) {
                // alltoatal normally ends with "元" after create, but the bare-number case is also
                // parsed here.
                if (alltoatal.contains("元")) {
                    paytype_tvyuan.setText("￥" + Double.valueOf(alltoatal.replace("元", "")) + "元");
                } else {
                    paytype_tvyuan.setText("￥" + Double.valueOf(alltoatal) + "元");
                }
            }
        });
        ll_weixin.setOnClickListener(v -> {
            iv_txyue.setSelected(false);
            iv_huiyuanka.setSelected(false);
            useMoney = 0;
            useVip = 0;
            paytype_tv_btie.setText("¥ 0元");
            SingleCheckPayType(iv_wx_logo, mImageView_weixin, 2);
            if (iv_wx_logo.isSelected()) {
                if (alltoatal.contains("元")) {
                    paytype_tvyuan.setText("￥" + Double.valueOf(alltoatal.replace("元", "")) + "元");
                } else {
                    paytype_tvyuan.setText("￥" + Double.valueOf(alltoatal) + "元");
                }
            }
        });

        ll_jh.setOnClickListener(v -> {
            // These rows only change payType and the channel images and leave any selected
            // balances in place.
            SingleCheckPayType(iv_jh_logo, mImageView_jh, 4);
            if (iv_jh_logo.isSelected()) {
                paytype_tvheji.setText("￥" + Double.valueOf(alltoatal.replace("元", "")) + "元");
            }
        });

        ll_zh.setOnClickListener(v -> {
            SingleCheckPayType(iv_zh_logo, mImageView_zh, 3);
            if (iv_zh_logo.isSelected()) {
                paytype_tvheji.setText("￥" + Double.valueOf(alltoatal.replace("元", "")) + "元");
            }
        });
    }

    /**
     * Fills the VIP label from mv2PayInfo.userlevel: levels 3 to 5 get the VIP text, and 1, 2, any
     * other level or null get the upgrade prompt. It also shows the red-pack row with its amount
     * only when redpack is non-null.
     */
    public void useVip() {
        if (mv2PayInfo.userlevel != null) {
            if (mv2PayInfo.userlevel.intValue() == 1) {
                paytype_tv_vip.setText("普通用户 升级VIP会员享最高优惠");
            } else if (mv2PayInfo.userlevel.intValue() == 2) {
                paytype_tv_vip.setText("普通用户 升级VIP会员享最高优惠");
            } else if (mv2PayInfo.userlevel.intValue() == 3) {
                paytype_tv_vip.setText("VIP会员 尊享最高优惠");
            } else if (mv2PayInfo.userlevel.intValue() == 4) {
                paytype_tv_vip.setText("VIP会员 尊享最高优惠");
            } else if (mv2PayInfo.userlevel.intValue() == 5) {
                paytype_tv_vip.setText("VIP会员 尊享最高优惠");
            } else {
                paytype_tv_vip.setText("普通用户 升级VIP会员享最高优惠");
            }
        } else {
            paytype_tv_vip.setText("普通用户 升级VIP会员享最高优惠");
        }
        if (mv2PayInfo.redpack != null) {
            mImageView_youhuiquan10.setVisibility(View.VISIBLE);
            paytype_relayout_hbao.setVisibility(View.VISIBLE);
            paytype_tv_hbao_p.setText("¥" + mv2PayInfo.redpack);
        } else {
            mImageView_youhuiquan10.setVisibility(View.GONE);
            paytype_relayout_hbao.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the header, reads isOffline (default true), shows the total with "元" added when
     * missing, and derives he_ji. For example "128.5元" becomes 128.5 and an empty string becomes
     * 0.0.
     */
    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        head.setTitle("支付");
        head.setLeftClickListener(v -> finish());
        isOffline = getActivity().getIntent().getBooleanExtra("isOffline", true);
        if (alltoatal.contains("元")) {
            paytype_tvyuan.setText("￥" + alltoatal);
        } else {
            paytype_tvyuan.setText("￥" + alltoatal + "元");
        }
        he_ji = TextUtils.isEmpty(alltoatal)
                ? 0.0
                : Double.valueOf(alltoatal.replace("元", "").trim());

        // Each external channel row is shown only when its static switch in F is on.
        ll_zhifubao.setVisibility(F.alipay ? View.VISIBLE : View.GONE);
        ll_yinlian.setVisibility(F.yinlianpay ? View.VISIBLE : View.GONE);
        ll_weixin.setVisibility(F.weixinpay ? View.VISIBLE : View.GONE);

        if (alltoatal.contains("元")) {
            paytype_tvheji.setText("￥" + alltoatal);
        } else {
            paytype_tvheji.setText("￥" + alltoatal + "元");
        }

        // Only the pay button and the coupon row are routed through onClick; the other rows got
        // lambdas in findVMethod.
        paytype_btnpay.setOnClickListener(this);
        paytype_relayoutxianjinquan.setOnClickListener(this);


    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 1001:
                finish();
                break;
            case 1005:
                Helper.startActivity(getActivity(), FrgPaySuccess.class,
                        TitleAct.class, "info", mv2PayInfo, "result", builder);
                break;
            case 10000:
                if (obj instanceof MCoupon) {
                    // The coupon becomes the current one, and its id and value feed userCouponId,
                    // the label and calculateMoney, which adds the value to summoney.
                    mCoupon = (MCoupon) obj;
                }
                userCouponId = mCoupon.id;
                paytype_tvxianjinquan.setText(((MCoupon) obj).value + "元");
                youhuiquan_money = ((MCoupon) obj).value;
                calculateMoney();
                break;

            default:
                break;
        }
    }

    public void loaddata() {
        // Store orders fetch only the balances, with argument 2d. Other orders fetch balances with
        // 1D, page 1 of the coupon list and the member card for storeId. Each load passes a tag
        // that matches one of the handler methods below.
        if ("store".equals(from)) {
            apiMStoreToPay = ApisFactory.getApiV2MGoodsCouponToPay();
            apiMFinish = ApisFactory.getApiMFinishPay();
            apiMMymoney = ApisFactory.getApiMMyMoney();
            apiMMymoney.load(getActivity(), this, "MMyMoney", 2d);
        } else {
            apiMTopay = ApisFactory.getApiV2MGoodsCouponToPay();
            apiMFinish = ApisFactory.getApiMFinishPay();
            apiMMymoney = ApisFactory.getApiMMyMoney();
            //获取一卡通余额和账户余额
            apiMMymoney.load(getActivity(), this, "MMyMoney", 1D);
            apiMMyCashList = ApisFactory.getApiMMyCashList();
            apiMMyCashList.load(getActivity(), this, "MMyCashList", 1D)
                    .setPage(1L).setHaspage(true);
            //获取会员卡信息
            apiMGetStoreCard = ApisFactory.getApiMGetStoreCard();
            apiMGetStoreCard.load(getContext(), this, "MGetStoreCard", "", storeId);
        }
        // Runs before any response arrives, while all balances are still 0, so every balance logo
        // starts unselected and the channels start neutral.
        resetYueChkState();
        resetOtherPayChkState();
    }

    public void MStoreToPay(Son son) {
        // A non-zero error or empty build leaves the screen unchanged, so the user can press pay
        // again.
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                builder = (MV2CheckResult) son.getBuild();
                orderid = builder.totalid;
                orderprice = builder.price;
                // orderid and orderprice are stored before branching because pay() and genPayReq()
                // read them through getNewOrderInfo and req.
                if (payType == 1) {
                    pay();
                } else if (payType == 2) {
                    // Static flags are set before the request is sent so the app-level code that
                    // handles the WeChat callback can read them.
                    WXPayEntryActivity.from = 1;
                    com.app.taoxin.F.fromPaycode = true;
                    genPayReq();
                } else if (payType == 3) {
                    Helper.startActivity(getActivity(), FrgPaySuccess.class, TitleAct.class, "info", mv2PayInfo, "result", builder);
                    finish();
                } else if (payType == 4) {
                    Helper.startActivity(getActivity(), FrgPaySuccess.class, TitleAct.class, "info", mv2PayInfo, "result", builder);
                    finish();
                } else {
                    Toast.makeText(getActivity(), "请选择支付方式", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    public void MFinishPay(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            // On a finished payment, refresh messages go to the order, order-list, balance and
            // goods screens by id before this screen closes.
            Frame.HANDLES.sentAll("ConfirmOrderAct", 1001, "");
            Frame.HANDLES.sentAll("OrderListFragment", 100, "");
            Frame.HANDLES.sentAll("FrgYue,FrgWode", 11, "");
            Frame.HANDLES.sentAll("FrgGoodsDetail", 103, null);
            Helper.toast("支付成功", getContext());
            finish();
        }
    }

    public void MMyMoney(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MUserMoney mUserMoney = (MUserMoney) son.getBuild();
            // Empty balance strings count as 0, and any other text must parse as a number or
            // Double.valueOf throws.
            one_card = TextUtils.isEmpty(mUserMoney.card) ? 0 : Double.valueOf(mUserMoney.card);
            tx_yue = (TextUtils.isEmpty(mUserMoney.balance) ? 0 : Double.valueOf(mUserMoney.balance));
            // The card-balance labels are only filled for non-store orders, matching the hidden
            // row.
            if (!"store".equals(from)) {
                tv_yikatong_name.setText("一卡通余额" + one_card + "元");
                tv_yikatong_tip.setText("享受星级会员折扣");
            }
            tv_txyue_name.setText("余额" + tx_yue + "元");
            tv_txyue_tip.setText("享受星级会员折扣");
            // Now that balances are known, the logos of rows with a positive balance light up.
            resetYueChkState();
        }
    }

    public void MMyCashList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            couponBuilder = (MCouponList) son.getBuild();
            Double.valueOf(price).doubleValue();
        }
    }

    public void MGetStoreCard(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MStoreCard mStoreCard = (MStoreCard) son.getBuild();
            // A card with an empty id is ignored, so vip_yue stays 0 and the member-card row
            // cannot be selected.
            if (!TextUtils.isEmpty(mStoreCard.id)) {
                cardId = mStoreCard.id;
                if (1 != deliverExpressType) {
                    ll_huiyuanka.setVisibility(View.GONE);
                }

                vip_yue = TextUtils.isEmpty(mStoreCard.amount) ? 0 : Double.valueOf(mStoreCard.amount);
                tv_huiyuanka_name.setText("商户会员卡余额" + vip_yue + "元");
                tv_huiyuanka_tip.setText("享受星级会员折扣");
                resetYueChkState();

            }
        }
    }

    public void MGetTwoPrice(Son son) {
        // Decides whether an online remainder must be paid. Without the balance flag it uses the
        // price directly. With it, the price minus mymoney is used: "50" and "30" show go2Wei(20),
        // and a result of 0 or less hides the online section and the channel list.
        if (son.getError() == 0 && son.getBuild() != null) {
            MPayMixOrder mPayMixOrder = (MPayMixOrder) son.getBuild();
            if (useMoney == 0) { // 余额信息点掉， 0为取消， 1为点亮（默认为0）
                if (Double.valueOf(mPayMixOrder.price) <= 0) {
                    paytype_relayoutonline.setVisibility(View.GONE);
                    paytype_llayoutchoicetype.setVisibility(View.GONE);
                    mTextView_paytype_relayoutonline.setVisibility(View.GONE);
                } else {
                    paytype_relayoutonline.setVisibility(View.VISIBLE);
                    paytype_llayoutchoicetype.setVisibility(View.VISIBLE);
                    mTextView_paytype_relayoutonline.setVisibility(View.VISIBLE);
                    paytype_tvonlinemoney.setText(F.go2Wei(Double.valueOf(mPayMixOrder.price)));
                }
            } else {
                if (Double.valueOf(mPayMixOrder.price) - Double.valueOf(mymoney) <= 0) {
                    paytype_relayoutonline.setVisibility(View.GONE);
                    paytype_llayoutchoicetype.setVisibility(View.GONE);
                    mTextView_paytype_relayoutonline.setVisibility(View.GONE);
                } else {
                    paytype_relayoutonline.setVisibility(View.VISIBLE);
                    paytype_llayoutchoicetype.setVisibility(View.VISIBLE);
                    mTextView_paytype_relayoutonline.setVisibility(View.VISIBLE);

                    paytype_tvonlinemoney.setText(F.go2Wei(Double.valueOf(Double.valueOf(mPayMixOrder.price) - Double.valueOf(mymoney))));
                }
            }

            paytype_tvofflinemoney.setText(mPayMixOrder.offline);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.paytype_btnpay:
                // Pressing pay needs either a channel or at least one selected balance. The
                // request sends ids and the current payType, which MStoreToPay reuses when the
                // answer comes back.
                if (payType == -1 && useCard == 0 && useMoney == 0 && useVip == 0) {
                    Helper.toast("请选择支付方式", getContext());
                } else {
                    ("store".equals(from) ? apiMStoreToPay : apiMTopay).load(getActivity(), this, "MStoreToPay", ids, payType);
                }
                break;
            case R.id.paytype_relayoutxianjinquan:
                // The coupon picker reports its choice back through disposeMsg with what 10000.
                startActivity(new Intent(getActivity(), MyCashCouponAct.class));
                break;
        }
    }

    /**
     * 支付宝支付
     */
    private void pay() {
        // Signing happens on the UI thread with F.rsaPrivate, and the signature is URL-encoded
        // before being appended together with sign_type, so the final string is
        // info&sign="..."&sign_type="RSA".
        try {
            Log.i("ExternalPartner", "onItemClick");
            String info = getNewOrderInfo();
            String sign = Rsa.sign(info, F.rsaPrivate);
            sign = URLEncoder.encode(sign, "utf8");
            info += "&sign=\"" + sign + "\"&" + getSignType();
            final String orderInfo = info;
            Log.i("ExternalPartner", "start pay");
            Log.i("info", "info = " + orderInfo);
            // PayTask.pay blocks until the payment app returns, so it runs on its own thread and
            // hands the raw result string to mHandler with what 1.
            Thread payThread = new Thread() {
                @Override
                public void run() {
                    String result = new PayTask(getActivity()).pay(orderInfo,
                            true);
                    Log.i("info", "result = " + result);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;

                    mHandler.sendMessage(msg);
                }
            };

            payThread.start();

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building or signing shows the remote-call-failed toast, and no
            // thread is started.
            Toast.makeText(getActivity(), R.string.remote_call_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                String ret = (String) msg.obj;
                switch (msg.what) {
                    case 1: {
                        closeProgress();
                        BaseHelper.log("info", ret);
                        try {
                            // The status is cut out between "resultStatus={" and "};memo=". For
                            // "resultStatus={6001};memo={...}" the start is the index of
                            // "resultStatus=" plus 14, which skips the brace, and the result is
                            // "6001".
                            String resultStatus = ret.substring(ret.indexOf("resultStatus=") + "resultStatus={".length(),
                                    ret.indexOf("};memo="));
                            // Only "9000" counts as success; any other status shows the failure
                            // toast.
                            if (resultStatus.equals("9000")) {
                                Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                                finish();
                                Frame.HANDLES.sentAll("ConfirmOrderAct", 1001, "");
                                Helper.startActivity(getContext(), FrgPaySuccess.class, TitleAct.class, "orderId", ids, "from", 1);
                            } else {
                                Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // When the result does not have the expected shape, substring throws
                            // and the raw result is shown in a dialog.
                            BaseHelper.showDialog(getActivity(), "提示", ret, R.drawable.infoicon);
                        }
                        break;
                    }
                }
                super.handleMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 创建订单信息
     */
    String getNewOrderInfo() {
        // Builds the key="value" order string joined by "&" that pay() signs. It reads orderid and
        // orderprice, so it only makes sense after MStoreToPay has set them.
        String packageName = Frame.CONTEXT.getPackageName();
        StringBuilder sb = new StringBuilder();
        sb.append("partner=\"");
        sb.append(F.partnerId);
        sb.append("\"");

        sb.append("&out_trade_no=\"");
        sb.append(orderid);
        sb.append("\"");

        sb.append("&subject=\"");
        sb.append("来" + getResources().getString(R.string.app_name) + "的商品");
        sb.append("\"");

        sb.append("&body=\"");
        sb.append("看不见的body");
        sb.append("\"");

        sb.append("&total_fee=\"");
        // The price goes through Double.valueOf, so "12.50" is written as "12.5" and a non-numeric
        // price throws, which pay() catches.
        sb.append(Double.valueOf(orderprice));
        sb.append("\"");

        sb.append("&notify_url=\"");
        // Encoded with the platform default charset through the one-argument URLEncoder.encode.
        sb.append(URLEncoder.encode(F.notifyUrl));
        sb.append("\"");

        sb.append("&service=\"mobile.securitypay.pay");
        sb.append("\"");

        sb.append("&_input_charset=\"UTF-8");
        sb.append("\"");

        sb.append("&return_url=\"");
        sb.append(URLEncoder.encode("http://m.alipay.com"));
        sb.append("\"");

        sb.append("&payment_type=\"1");
        sb.append("\"");
        sb.append("&seller_id=\"");
        sb.append(F.sellerId);
        sb.append("\"");

        sb.append("&it_b_pay=\"1m");
        sb.append("\"");

        return new String(sb);
    }

    public void SingleCheckPayType(ImageView checkImg, ImageView normarImg, int payType) {
        // Enables the pay button, clears every channel image and then toggles the requested one.
        // Because everything was cleared first, at most one channel stays selected.
        payEnable(true);
        unEnablePayChkState();
        setToggleOtherePayCheckedState(checkImg, normarImg, payType);
    }

    /**
     * summary:单选选择支付方式
     */
    public void setToggleOtherePayCheckedState(ImageView checkImg, ImageView normarImg, double payType) {
        // A new code selects both images of its row. Tapping the current code again restores the
        // neutral look through resetOtherPayChkState.
        if (this.payType != payType) {
            this.payType = payType;
            checkImg.setSelected(true);
            normarImg.setSelected(true);
        } else {
            resetOtherPayChkState();
        }
    }

    /**
     * summary:多选支付方式
     */
    public void setToggleCheckedState(ImageView normalImg, ImageView checkImg, double status, String flag) {
        // status 1 means select. It returns early with nothing changed when that balance is 0 or
        // less; otherwise it sets the flag and selects the check image. status 0 clears the flag,
        // the check image and the subsidy label.
        if (status == 1) {
            switch (flag) {
                case "useCard":
                    if (one_card <= 0) {
                        return;
                    } else {
                        useCard = status;
                    }
                    break;
                case "useMoney":
                    if (tx_yue <= 0) {
                        return;
                    } else {
                        useMoney = status;
                    }
                    break;
                case "useVip":
                    if (vip_yue <= 0) {
                        return;
                    } else {
                        useVip = status;
                    }
                    break;
            }
            checkImg.setSelected(true);
        } else {
            switch (flag) {
                case "useCard":
                    useCard = 0;
                    break;
                case "useMoney":
                    useMoney = 0;
                    break;
                case "useVip":
                    useVip = 0;
                    break;
            }
            paytype_tv_btie.setText("¥ 0元");
            checkImg.setSelected(false);
        }
        // After any real change the totals are recomputed. For example, with he_ji 100, tx_yue 60
        // and vip_yue 50 both selected, summoney is 110, which is at least 100, so
        // unEnableYueChkState dims every balance logo that is not selected.
        calculateMoney();
        if (summoney >= he_ji) {
            unEnableYueChkState();
        } else {
            resetYueChkState();
        }
    }

    /**
     * Neutral channel state: no channel check image is selected, and every logo is lit to show it
     * is available.
     */
    public void resetOtherPayChkState() {
        mImageView_weixin.setSelected(false);
        mImageView_yinlian.setSelected(false);
        mImageView_zhifubao.setSelected(false);
        mImageView_zh.setSelected(false);
        mImageView_jh.setSelected(false);

        iv_wx_logo.setSelected(true);
        iv_zfb_logo.setSelected(true);
        iv_yinlian_logo.setSelected(true);
        iv_zh_logo.setSelected(true);
        iv_jh_logo.setSelected(true);
    }

    // 其它支付方式不可用
    public void unEnablePayChkState() {
        mImageView_weixin.setSelected(false);
        mImageView_yinlian.setSelected(false);
        mImageView_zhifubao.setSelected(false);
        mImageView_zh.setSelected(false);
        mImageView_jh.setSelected(false);

        iv_wx_logo.setSelected(false);
        iv_zfb_logo.setSelected(false);
        iv_yinlian_logo.setSelected(false);
        iv_zh_logo.setSelected(false);
        iv_jh_logo.setSelected(false);
    }

    // 余额选中状态恢复
    public void resetYueChkState() {
        iv_txyue.setSelected(useMoney == 1);
        iv_txyue_logo.setSelected(tx_yue > 0);
        if (!"store".equals(from)) {
            iv_yikatong.setSelected(useCard == 1);
            iv_yikatong_logo.setSelected(one_card > 0);
        }

        iv_huiyuanka.setSelected(useVip == 1);
        iv_huiyuanka_logo.setSelected(vip_yue > 0);
    }

    /**
     * Leaves a logo lit only for a balance that is in use, so unused balances look unavailable
     * once the total is covered.
     */
    public void unEnableYueChkState() {
        iv_txyue_logo.setSelected(useMoney == 1);
        if (!"store".equals(from)) {
            iv_yikatong_logo.setSelected(useCard == 1);
        }

        iv_huiyuanka_logo.setSelected(useVip == 1);
    }


    /**
     * summary: 付款按钮是否可用
     */
    public void payEnable(boolean isEnable) {
        // The background switches between color _A and color _G5 along with the enabled state.
        paytype_btnpay.setEnabled(isEnable);
        paytype_btnpay.setBackgroundColor(isEnable ? getResources().getColor(R.color._A) : getResources().getColor(R.color._G5));
    }

    /**
     * summary:计算余额与优惠券合计，更新支付状态
     */
    public void calculateMoney() {
        // Worked example: the card is selected with one_card 30 and a coupon of "20", so summoney
        // is 50. With he_ji 40 that covers the order, so channels and unused balances are dimmed
        // and pay is enabled. With he_ji 60 pay stays disabled until a channel is chosen.
        summoney = (useCard == 1 ? one_card : 0) + (useVip == 1 ? vip_yue : 0) + (useMoney == 1 ? tx_yue : 0)
                + (mCoupon != null ? Double.valueOf(mCoupon.value) : 0);
        if (summoney >= he_ji) {
            unEnablePayChkState();
            unEnableYueChkState();
            payEnable(true);
        } else {
            // The channels are only reset to neutral when none is chosen, so an existing channel
            // choice survives a balance toggle.
            if (payType == -1) {
                resetOtherPayChkState();
            }
            if (payType != -1) {
                payEnable(true);
            } else {
                payEnable(false);
            }
        }
    }


    /**
     * Passes a dialog cancel on to the activity as a back-key press.
     */
    public static class AlixOnCancelListener implements
            DialogInterface.OnCancelListener {
        Activity mcontext;

        public AlixOnCancelListener(Activity context) {
            mcontext = context;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            mcontext.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        }
    }

    int startpay(Activity activity, String info, int myape) {
        return 0;
    }

    /**
     * mProgress is set to null after dismissal so repeated calls do nothing. Exceptions from
     * dismissing, such as a detached window, are only printed.
     */
    void closeProgress() {
        try {
            if (mProgress != null) {
                mProgress.dismiss();
                mProgress = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (msg.obj == null || ((String) msg.obj).length() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("错误提示");
            builder.setMessage("网络连接失败,请重试!");
            builder.setNegativeButton("确定",
                    (dialog, which) -> dialog.dismiss());
            builder.create().show();
        } else {
            String tn = (String) msg.obj;
            /*************************************************
             * 步骤2：通过银联工具类启动支付插件
             ************************************************/
            UPPayAssistEx.startPayByJAR(getActivity(), PayActivity.class, null, null, tn, "00");
        }
        // Returning false lets Handler's own handleMessage run after this callback, as
        // Handler.Callback defines.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent, for example when the plugin returns nothing, is ignored.
        if (data == null) {
            return;
        }
        String msg = "";
        String ret = data.getExtras().getString("pay_result");
        // Only "success", "fail" and "cancel" are mapped, compared without regard to case. Any
        // other value shows the dialog with an empty message.
        if (ret.equalsIgnoreCase("success")) {
            msg = "支付成功！";
        } else if (ret.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (ret.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("支付结果通知");
        builder.setMessage(msg);
        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("确定", (dialog, which) -> {
            if (ret.equalsIgnoreCase("success")) {
                // The outer class is named explicitly because the local AlertDialog.Builder
                // variable hides the builder field.
                Helper.startActivity(getActivity(), FrgPaySuccess.class,
                        TitleAct.class, "info", mv2PayInfo, "result", FrgClPaytype.this.builder);
                getActivity().finish();
            }
            dialog.dismiss();
        });
        builder.create().show();
    }

    @Override
    public void run() {
        // Posts orderid as the tn for mHandler1, which makes handleMessage start the plugin with
        // it.
        String tn = orderid;
        Message msg = mHandler1.obtainMessage();
        msg.obj = tn;
        mHandler1.sendMessage(msg);
    }

    /**
     * 微信支付
     */

    IWXAPI msgApi;

    private void genPayReq() {

        // Stores ids in F so code outside this screen can tell which order the WeChat payment
        // belongs to.
        F.orderId = ids;

        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = "YOUR_WECHAT_PARTNER_ID";
        // The prepay id is the totalid returned by the pay API, not one made on the device.
        req.prepayId = orderid;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = genNonceStr();
        req.timeStamp = String.valueOf(genTimeStamp());

        // The six parameters are added with keys in alphabetical order, and genAppSign joins them
        // in list order, so changing the order changes the signature.
        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        signParams.add(new BasicNameValuePair("appid", req.appId));
        signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
        signParams.add(new BasicNameValuePair("package", req.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));

        req.sign = genAppSign(signParams);
        Log.e("signParams", signParams.toString());
        // The app id is registered right before sendReq because msgApi was created without one in
        // create.
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        msgApi.sendReq(req);
    }

    /**
     * Random nonce: a number from 0 to 9999 turned into its decimal text and hashed with MD5.
     */
    private String genNonceStr() {
        Random random = new Random();
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
    }

    /**
     * Converts milliseconds to whole seconds with integer division, so 12345 ms gives 12.
     */
    private long genTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }

    private String genAppSign(List<NameValuePair> params) {
        // Produces
        // "appid=...&noncestr=...&package=...&partnerid=...&prepayid=...&timestamp=...&key=..."
        // from the list, then hashes it with MD5 and converts the result to upper case.
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append("YOUR_WECHAT_API_KEY");// 注意：不能hardcode在客户端，建议genPackage这个过程都由服务器端完成


        String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        return appSign;
    }

    /**
     * summary:提示免费一次物流
     */
    public void showMianWuLiuDialog() {
        // Shown only by the first member-card click. It closes through the tv_queding text or a
        // touch outside the dialog.
        final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
        mdialog.setContentView(R.layout.dialog_mian_wuliu);
        mdialog.setCanceledOnTouchOutside(true);

        TextView text = (TextView) mdialog.findViewById(R.id.tv_queding);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
            }
        });
        mdialog.show();
    }

    /**
     * Gives the sign_type="RSA" pair that pay() appends after the URL-encoded signature.
     */
    private String getSignType() {
        String getSignType = "sign_type=" + "\"" + "RSA" + "\"";
        return getSignType;
    }

}
