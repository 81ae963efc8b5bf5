/*
 * Runs the checkout screen for paying a store order. It combines stored balances (a card balance,
 * an account balance and a store member card) with at most one external channel: Alipay, WeChat,
 * or an OrderActivity route. create() reads the order from the launching intent, binds views, and
 * fires server requests whose replies come back through methods named by the string passed to each
 * load call. The pay button creates a direct order on the server, and MCreateDirectOrder then
 * hands off by payType. payType, the 0/1 flags useMoney/useCard/useVip, the parsed balances and
 * summoney are shared by every toggle, price label and the final balance check.
 */
package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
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
import com.melvitix.csiipay.OrderActivity;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MUserMoney;
import com.daltetia.common.proto.MV2PayTypeDetail;
import com.daltetia.common.proto.MV2PayTypeDetailList;
import com.daltetia.common.proto.MVipDiscount;
import com.daltetia.common.proto.apis.ApiMFinishPay;
import com.daltetia.common.proto.apis.ApiMMyMoney;
import com.daltetia.common.proto.apis.ApiMToPay;
import com.daltetia.fx.proto.MDirectOrderExt;
import com.daltetia.fx.proto.MStoreCard;
import com.daltetia.fx.proto.apis.ApiMCreateDirectOrder;
import com.daltetia.fx.proto.apis.ApiMGetStoreCard;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.act.MyCashCouponAct;
import com.daltetia.shoppingcar.card.CardPaychose;
import com.daltetia.shoppingcar.data.BaseHelper;
import com.daltetia.shoppingcar.data.Rsa;
import com.daltetia.shoppingcar.frg.FrgPaySuccess;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;
import com.daltetia.shoppingcar.widget.MyListViews;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import net.sourceforge.simcpux.MD5;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Implements OnClickListener for the pay button and coupon row, and Handler.Callback so mHandler1
 * can deliver run()'s order number to handleMessage, which starts the UnionPay plugin.
 */
public class FrgToStorePayAct extends BaseFrg implements android.view.View.OnClickListener, Handler.Callback, Runnable {
    protected ItemCartHeadLayout head;

    /**
     * Order parameters copied from intent extras in create(); price later becomes orderprice, the
     * Alipay total_fee.
     */
    protected String ids = "", storeId, fixed = "", price = "", offlineprice = "";
    public TextView paytype_tvmy, paytype_tvmymoney, paytype_tvyuan, paytype_tvonlinemoney, paytype_tvofflinemoney, paytype_tvxianjinquan;
    public CheckBox paytype_chckboxmymoney;
    public Button paytype_btnpay;
    public RelativeLayout paytype_relayoutonline, paytype_relayoutxianjinquan, paytype_relayoutmoney, paytype_relayoutoffline, paytype_relayout_vip;
    public MyListViews paytype_listv_ptype;
    public TextView paytype_tvheji, paytype_tvyuan_a, paytype_tv_vip, paytype_tv_btie;
    public ImageView paytype_imgxianjinquan;
    public LinearLayout paytype_llayoutchoicetype;
    protected boolean isOffline;
    /**
     * alltotal is the order total as text; the price labels parse it, sometimes after stripping a
     * trailing 元. str_xjqId and orderprice are set on coupon selection and on the pay click.
     */
    protected String alltotal = "", str_xjqId = "", orderprice = "", shengPrice = "";
    public String inputPrice;
    protected MCoupon mCoupon;
    protected ApiMToPay apitopay;

    protected ApiMFinishPay apifinish;
    protected ApiMCreateDirectOrder apiMCreateDirectOrder;
    protected ApiMMyMoney apimymoney;
    protected ApiMGetStoreCard apiMGetStoreCard;
    public MUserMoney mSon;
    protected PayReq req;
    protected String cardId;
    public TextView tv_yikatong_tip, tv_yikatong_name, tv_txyue_tip, tv_txyue_name, tv_huiyuanka_tip, tv_huiyuanka_name,
            tv_zfb_tip, tv_wx_tip, tv_yl_tip, tv_jh_tip, tv_zh_tip;
    public TextView mTextView_paytype_relayoutonline, mTextView_paytype_relayoutoffline;
    public ImageView
            iv_huiyuanka,
            iv_txyue,
            iv_yikatong,
            iv_yikatong_logo,
            iv_huiyuanka_logo,
            iv_txyue_logo,
            mImageView_youhuiquan1,
            mImageView_paytype_relayoutmoney,
            mImageView_relayout_mymoney,
            mImageView_youhuiquan,
            mImageView_weixin,
            mImageView_zhifubao,
            mImageView_yinlian,
            iv_wx_logo,
            iv_zfb_logo,
            iv_yinlian_logo,
            mImageView_youhuiquan2, mImageView_youhuiquan11,
            iv_jh_logo, mImageView_jh,
            iv_zh_logo, mImageView_zh;
    public LinearLayout ll_yikatong, ll_tx_yue, ll_huiyuanka, ll_others_paytype, ll_weixin, ll_zhifubao,
            ll_yinlian, ll_jh, ll_zh;
    public MVipDiscount rent;
    List<Card<?>> listcards;
    public CardAdapter mPayadapter;
    protected String mymoney;
    /**
     * Defaults to "0" until a coupon arrives through disposeMsg 10000.
     */
    protected String youhuiquan_money = "0";
    protected String orderid;
    /**
     * Overwritten in create() by the intent extra, so it may end up null and is passed as-is to
     * order creation.
     */
    protected String userCouponId = "0";
    protected String redPacketId = "";

    /**
     * Balance-source flags hold only 0 or 1 as doubles; 1.0 means the source is in use. They are
     * sent as-is to the order API and summed by calculateMoney.
     */
    protected double useMoney = 0, useCard = 0, useVip = 0;
    /**
     * -1 means no external channel, so only balances pay; 1, 2 and 11 select Alipay, WeChat and
     * the OrderActivity route in MCreateDirectOrder.
     */
    protected int payType = -1;
    IWXAPI msgApi;
    private String sOrderid;
    protected final String mMode = "00";
    protected ProgressDialog mLoadingDialog = null;
protected ProgressDialog mProgress = null;
    @Override
    protected void create(Bundle savedInstanceState) {
        // All extras are read before any view work because initView and useVip parse alltotal and
        // fixed; isOffline defaults to true when absent.
        storeId = getActivity().getIntent().getStringExtra("storeId");
        fixed = getActivity().getIntent().getStringExtra("fixed");
        isOffline = getActivity().getIntent().getBooleanExtra("isOffline", true);
        ids = getActivity().getIntent().getStringExtra("ids");
        price = getActivity().getIntent().getStringExtra("price");
        offlineprice = getActivity().getIntent().getStringExtra("offline");
        alltotal = getActivity().getIntent().getStringExtra("alltotal");
        inputPrice = getActivity().getIntent().getStringExtra("inputprice");
        userCouponId = getActivity().getIntent().getStringExtra("userCouponId");
        redPacketId = getActivity().getIntent().getStringExtra("redPacketId");
        unioncouponId = getActivity().getIntent().getStringExtra("unioncouponid");
        branchid = getActivity().getIntent().getStringExtra("branchid");
        LoadingShow = true;
        setContentView(R.layout.act_paytype);
        // The WeChat API is created without an app id here; genPayReq registers the id just before
        // sending.
        msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
        req = new PayReq();
        // findVMethod must run first because initView and loaddata dereference the fields it
        // binds; it also fires the VIP-discount request.
        findVMethod();
        initView();
        loaddata();
        // mHandler1 exists only after this line, so run() must not be called before create()
        // finishes.
        mHandler1 = new Handler(this);
    }

    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        head.setTitle("支付");
        head.setLeftClickListener(view -> finish());
        paytype_tvyuan.setText("￥" + F.go2Wei(Double.valueOf(alltotal)) + "元");
        // he_ji is the total that the balance check in onClick and setToggleCheckedState compares
        // summoney against; an empty total gives 0.
        he_ji = TextUtils.isEmpty(alltotal) ? 0 : Double.valueOf(alltotal); // 总价
        // 支付方式显示控制
        ll_zhifubao.setVisibility(F.alipay ? View.VISIBLE : View.GONE); // 支付宝
        ll_yinlian.setVisibility(F.yinlianpay ? View.VISIBLE : View.GONE); // 银联
        ll_weixin.setVisibility(F.weixinpay ? View.VISIBLE : View.GONE); // 微信
        paytype_tvheji.setText("￥" + F.go2Wei(Double.valueOf(alltotal)));
        paytype_btnpay.setOnClickListener(this);
        paytype_relayoutxianjinquan.setOnClickListener(this); // 现金券
        // The account and 鲸惠 rows are always hidden on this screen.
        ll_zh.setVisibility(View.GONE); // 账户
        ll_jh.setVisibility(View.GONE); // 鲸惠支付
    }
    // 余额支付
    public void MMyMoney(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            mSon = (MUserMoney) son.getBuild();
            one_card = TextUtils.isEmpty(mSon.card) ? 0 : Double.valueOf(mSon.card); // 一卡通余额
            tx_yue = TextUtils.isEmpty(mSon.balance) ? 0 : Double.valueOf(mSon.balance); // 余额
            // 查询余额支付信息
            ApisFactory.getApiMV2BalancePayInfo().load(getActivity(), this, "MV2BalancePayInfo");
            // 一卡通余额
            tv_yikatong_name.setText("一卡通余额" + one_card + "元");
            tv_yikatong_tip.setText("享受星级会员折扣");
            tv_txyue_name.setText("一卡通余额" + tx_yue + "元");
            tv_txyue_tip.setText("享受星级会员折扣");
            // 默认checkbox状态
            resetYueChkState();
        }
    }

    /**
     * Builds the first list entry from the server detail and forces its id and type to -1, so
     * choosing it in disposeMsg 1010 routes to useYktong. listcards is created here, so this reply
     * must arrive before MV2PayTypeDetailList appends to it.
     */
    public void MV2BalancePayInfo(Son son) {
        if (son.getError() == 0) {
            MV2PayTypeDetail build = (MV2PayTypeDetail) son.getBuild();
            listcards = new ArrayList<>();
            build.id = "-1";
            build.type = -1;
            build.name = "一卡通余额" + tx_yue + "元";
            CardPaychose paychose = new CardPaychose(build);
            listcards.add(paychose);
            ApisFactory.getApiMV2PayTypeDetailList().load(getActivity(), this, "MV2PayTypeDetailList");
        }
    }

    /**
     * summoney is the selected balances plus any coupon value, recomputed by calculateMoney; the
     * other fields are the parsed balances.
     */
    protected Double he_ji = 0.0d, summoney = 0.0d, one_card = 0.0d, tx_yue = 0.0d, vip_yue = 0.0d;
    /**
     * Both come from the intent and are passed through to order creation unchanged.
     */
    private String unioncouponId = "", branchid = ""; // 商家分行id

    /**
     * Reply to order creation: extInfo is the order number, kept in sOrderid for the 1005 success
     * message. With payType -1 the balances settle the order, so the code notifies the other
     * screens (107 and 103), opens FrgPaySuccess and finishes, and no switch case matches.
     */
    public void MCreateDirectOrder(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MDirectOrderExt build = (MDirectOrderExt) son.getBuild();
            orderid = build.extInfo;
            sOrderid = build.extInfo;
            if (payType == -1) {
                // 一卡通 已处理
                Frame.HANDLES.sentAll("FrgToStorePay", 107, null);
                Frame.HANDLES.sentAll("FrgClTostorePay", 107, null);
                Frame.HANDLES.sentAll("FrgWode", 103, "");
                Helper.startActivity(getActivity(), FrgPaySuccess.class, TitleAct.class, "storeid", storeId, "price",
                        alltotal, "orderid", orderid);
                finish();
            }
            switch (payType) {
                case 1: // 支付宝
                    pay();
                    break;
                // Route 11 passes the reply's msg field as prePayId to OrderActivity.
                case 11:
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), OrderActivity.class);
                    intent.putExtra("prePayId", build.msg);
                    getActivity().startActivityForResult(intent, 0);
                    break;
                case 2: // 微信
                    // For WeChat the reply's msg is the prepay id, and it replaces orderid before
                    // genPayReq reads it.
                    orderid = build.msg;
                    genPayReq();
                    // These globals record that a store payment is in flight and its prepay id,
                    // for whoever receives the WeChat result.
                    com.app.taoxin.F.storePayact = true;
                    com.app.taoxin.F.strQr = orderid;
                    com.app.taoxin.F.fromPaycode = true;
                    break;
            }

        }
    }

    /**
     * Fills the WeChat PayReq from orderid, a nonce and a seconds timestamp, signs it, then
     * registers the app and sends the request.
     */
    private void genPayReq() {
        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = "YOUR_WX_PARTNER_ID";
        req.prepayId = orderid;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = genNonceStr();
        req.timeStamp = String.valueOf(genTimeStamp());

        // Keys are added in alphabetical order, and genAppSign concatenates them in list order, so
        // reordering these lines changes the signature.
        List<NameValuePair> signParams = new LinkedList<>();
        signParams.add(new BasicNameValuePair("appid", req.appId));
        signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
        signParams.add(new BasicNameValuePair("package", req.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));

        req.sign = genAppSign(signParams);

        Log.e("signParams", signParams.toString());

        msgApi.registerApp("YOUR_WX_APP_ID");
        msgApi.sendReq(req);
    }

    /**
     * Digest of a random integer in 0..9999, e.g. 4821 gives the digest of the text "4821".
     */
    private String genNonceStr() {
        Random random = new Random();
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
    }

    /**
     * Milliseconds divided down to whole seconds, e.g. 12345678 ms gives 12345.
     */
    private long genTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Joins each pair as name=value& and appends key= plus the API key, then digests and
     * upper-cases it. Two pairs a=1 and b=2 give "a=1&b=2&key=" followed by the key.
     */
    private String genAppSign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append("YOUR_WX_API_KEY");

        String appSign = MD5.getMessageDigest(sb.toString().getBytes());
        return appSign.toUpperCase();
    }

    @Override
    public void disposeMsg(int frgId, Object result) {
        switch (frgId) {
            case 1001: // 关闭当前界面
                getActivity().finish();
                break;
            case 1005: // 支付成功，显示支付结果
                Helper.startActivity(getActivity(), FrgPaySuccess.class, TitleAct.class, "storeid", storeId, "price",
                        alltotal, "orderid", sOrderid);
                getActivity().finish();
                break;
            case 1010: // 支付 支付列表
                CardPaychose paychose = (CardPaychose) result;
                // The card's type becomes payType and picks which use* method resets the flags and
                // price labels.
                payType = paychose.getData().type;
                if ((payType) == -1) {
                    useYktong();
                } else if (payType == 1) {
                    useAli();
                } else if (payType == 2) {
                    useWxin();
                } else if (payType == 11) {
                    useNyxin();
                }

                // 取消其他支付方式的选中
                if (paychose.isCheck()) {
                    for (int i = 0; i < mPayadapter.getCount(); i++) {
                        if (((CardPaychose) mPayadapter.getList().get(i)).getData().type != paychose.getData().type) {
                            ((CardPaychose) mPayadapter.getList().get(i)).setCheck(false);
                        }
                    }
                    mPayadapter.notifyDataSetChanged(); // 必须更新适配器
                }
                // Any list choice enables the pay button, even when the same card was unchecked.
                payEnable(true);
                break;
            case 10000: // 代金券
                if (result instanceof MCoupon) {
                    mCoupon = (MCoupon) result;
                }
                // The coupon id and value come from the stored mCoupon and the message, and
                // calculateMoney adds the value into summoney.
                str_xjqId = mCoupon.id;
                paytype_tvxianjinquan.setText(((MCoupon)result).value+"元");
                youhuiquan_money = ((MCoupon)result).value;
                calculateMoney();
                break;
        }
    }


    @Override
    public void onClick(android.view.View v) {
        if (v.getId() == R.id.paytype_btnpay) {
            if (payType == -1 && useCard == 0 && useMoney == 0 && useVip == 0) {
                Helper.toast("请选择支付方式", getContext());
                return;
            }
            // 只用余额支付时余额须足够
            if((payType != -1) || ((he_ji-summoney) <= 0)){

            }else{
                Toast.makeText(getActivity(), "余额不足，请选择其他支付方式。", Toast.LENGTH_LONG).show();
                return;
            }
            orderprice = price;
            // Flags and payType go to the server as doubles; an empty red packet id becomes null.
            // The reply arrives in MCreateDirectOrder.
            apiMCreateDirectOrder.load(getContext(), this, "MCreateDirectOrder", storeId, inputPrice, fixed, useMoney,
                    useCard, useVip, (double) payType, userCouponId, TextUtils.isEmpty(redPacketId) ? null : redPacketId,
                    unioncouponId, branchid, 0.0);
        } else if (v.getId() == R.id.paytype_relayoutxianjinquan) {
            startActivity(new Intent(getContext(), MyCashCouponAct.class));
        }
    }

    /**
     * Builds the Alipay order text as key="value" pairs joined by &. It reads orderid from
     * MCreateDirectOrder and orderprice from the pay click, so it must run after both.
     */
    String getNewOrderInfo() {
        String packageName = Frame.CONTEXT.getPackageName();
        StringBuilder sb = new StringBuilder();
        sb.append("partner=\"");
        sb.append(F.partnerId);
        sb.append("\"&out_trade_no=\"");
        sb.append(orderid);
        sb.append("\"&subject=\"");
        sb.append("来" + getResources().getString(R.string.app_name) + "的商品");
        sb.append("\"&body=\"");
        sb.append("看不见的body");
        sb.append("\"&total_fee=\"");
        // Parsing and re-appending the price normalizes it, e.g. "12" becomes "12.0"; non-numeric
        // text throws and is caught in pay().
        sb.append(Double.valueOf(orderprice));
        sb.append("\"&notify_url=\"");
        sb.append(URLEncoder.encode(F.aliMobileNotify));
        sb.append("\"&service=\"mobile.securitypay.pay");
        sb.append("\"&_input_charset=\"UTF-8");
        sb.append("\"&return_url=\"");
        sb.append(URLEncoder.encode("http://m.alipay.com"));
        sb.append("\"&payment_type=\"1");
        sb.append("\"&seller_id=\"");
        sb.append(F.sellerId);
        sb.append("\"&it_b_pay=\"");
        sb.append("1m");
        sb.append("\"");

        return new String(sb);
    }

    /**
     * Signs the order text with the RSA private key from F, URL-encodes the signature and appends
     * sign plus sign_type. Because PayTask.pay blocks, it runs on a new thread and posts the raw
     * result to mHandler with what = RQF_PAY.
     */
    private void pay() {
        try {
            Log.i("ExternalPartner", "onItemClick");
            String info = getNewOrderInfo();
            String sign = Rsa.sign(info, F.rsaPrivate);
            sign = URLEncoder.encode(sign, "utf8");
            info += "&sign=\"" + sign + "\"&" + getSignType();
            Log.i("ExternalPartner", "start pay");
            final String orderInfo = info;
            // start the pay.
            Log.i("info", "info = " + orderInfo);

            new Thread() {
                public void run() {
                    PayTask alipay = new PayTask(getActivity());
                    String result = alipay.pay(orderInfo, true);
                    Log.i("info", "result = " + result);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            }.start();

        } catch (Exception e) {
            // Any failure while building or signing shows the remote-call-failed toast and no
            // payment starts.
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.remote_call_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private String getSignType() {
        return "sign_type=\"RSA\"";
    }

    /**
     * Must match the what value set in pay() so mHandler recognizes the Alipay result.
     */
    protected static final int RQF_PAY = 1;

    /**
     * Dismisses and clears mProgress if present; dismissal errors are only printed.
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

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            try {
                String strRet = (String) msg.obj;
                switch (msg.what) {
                    case RQF_PAY: {
                        closeProgress();
                        BaseHelper.log("info", strRet);

                        try {
                            // Extracts the status between "resultStatus={" and "};memo=": for
                            // "resultStatus={9000};memo=..." the start is 0 + 14 and the end is
                            // 18, giving "9000". A result without these markers makes substring
                            // throw, and the catch shows the raw text in a dialog.
                            String tradeStatus = "resultStatus={";
                            int imemoStart = strRet.indexOf("resultStatus=");
                            imemoStart += tradeStatus.length();
                            int imemoEnd = strRet.indexOf("};memo=");
                            tradeStatus = strRet.substring(imemoStart, imemoEnd);
                            // Only "9000" is treated as success: notify the other screens with
                            // 107, open FrgPaySuccess and close; any other status just toasts
                            // failure.
                            if (tradeStatus.equals("9000")) {
                                Toast.makeText(getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                                Helper.startActivity(getActivity(), FrgPaySuccess.class, TitleAct.class, "storeid",
                                        storeId, "price", alltotal, "orderid", orderid);
                                Frame.HANDLES.sentAll("FrgToStorePay", 107, "");
                                Frame.HANDLES.sentAll("FrgClTostorePay", 107, "");
                                finish();
                            } else {
                                Toast.makeText(getContext(), "支付失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            BaseHelper.showDialog(getActivity(), "提示", strRet, R.drawable.infoicon);
                        }
                    }
                    break;
                }

                super.handleMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Ignores its arguments and always returns 0.
     */
    int startpay(Activity activity, String tn, int serverId) {
        return 0;
    }

    /**
     * On dialog cancel, forwards a back-key press with a null event to the activity it was built
     * with.
     */
    public static class AlixOnCancelListener implements DialogInterface.OnCancelListener {
        Activity mcontext;

        public AlixOnCancelListener(Activity context) {
            mcontext = context;
        }

        public void onCancel(DialogInterface dialog) {
            mcontext.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        }
    }

    /**
     * Creates the API objects and fires the balance and store-card requests, whose replies arrive
     * in MMyMoney and MGetStoreCard. apiMCreateDirectOrder is kept for the pay click. The closing
     * resets show every balance as empty and no channel chosen until the replies arrive.
     */
    public void loaddata() {
        apitopay = ApisFactory.getApiMToPay();
        apifinish = ApisFactory.getApiMFinishPay();
        apimymoney = ApisFactory.getApiMMyMoney();
        apimymoney.load(getContext(), this, "MMyMoney", 1.0);
        apiMGetStoreCard = ApisFactory.getApiMGetStoreCard();
        apiMGetStoreCard.load(getContext(), this, "MGetStoreCard", "", storeId);
        apiMCreateDirectOrder = ApisFactory.getApiMCreateDirectOrder();
        resetYueChkState();
        resetOtherPayChkState();
    }


    /**
     * Appends every server pay type unchecked after the balance entry from MV2BalancePayInfo. It
     * then builds the one adapter that disposeMsg 1010 walks to uncheck the other cards.
     */
    public void MV2PayTypeDetailList(Son son) {
        if (son.getError() == 0) {
            MV2PayTypeDetailList build = (MV2PayTypeDetailList) son.getBuild();
            for (int i = 0; i < build.list.size(); i++) {
                CardPaychose paychose = new CardPaychose(build.list.get(i));
                paychose.setCheck(false);
                listcards.add(paychose);
            }
            mPayadapter = new CardAdapter(getActivity(), listcards);
            paytype_listv_ptype.setAdapter(mPayadapter);
        }
    }

    /**
     * Only a card with an id counts: it stores cardId and parses the amount (empty becomes 0),
     * fills the member-card texts and refreshes the icons, while the member-card row itself is
     * hidden.
     */
    public void MGetStoreCard(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MStoreCard build = (MStoreCard) son.getBuild();
            if (!TextUtils.isEmpty(build.id)) {
                cardId = build.id;
                ll_huiyuanka.setVisibility(View.GONE);
                vip_yue = TextUtils.isEmpty(build.amount) ? 0 : Double.valueOf(build.amount); // 会员卡余额
                tv_huiyuanka_name.setText("商户会员卡余额" + vip_yue + "元");
                tv_huiyuanka_tip.setText("享受星级会员折扣");
                resetYueChkState();
            }
        }

    }

    /**
     * Binds every view field and attaches the row listeners. It also calls useVip() partway
     * through, so alltotal and fixed must already hold numbers.
     */
    private void findVMethod() {
        head = ((ItemCartHeadLayout) findViewById(R.id.head));
        paytype_tvheji = ((TextView) findViewById(R.id.paytype_tvheji));

        tv_yikatong_name = (TextView) findViewById(R.id.tv_yikatong_name);
        tv_yikatong_tip = (TextView) findViewById(R.id.tv_yikatong_tip);
        iv_yikatong = (ImageView) findViewById(R.id.iv_yikatong); // 一卡通支付
        ll_yikatong = (LinearLayout) findViewById(R.id.ll_yikatong); // 一卡通 父布局
        tv_txyue_name = (TextView) findViewById(R.id.tv_txyue_name);
        tv_txyue_tip = (TextView) findViewById(R.id.tv_txyue_tip);
        iv_txyue = (ImageView) findViewById(R.id.iv_txyue); // 余额支付
        ll_tx_yue = (LinearLayout) findViewById(R.id.ll_tx_yue); // 余额 父布局
        paytype_tvxianjinquan = ((TextView) findViewById(R.id.paytype_tvxianjinquan));
        paytype_imgxianjinquan = ((ImageView) findViewById(R.id.paytype_imgxianjinquan));
        paytype_relayoutxianjinquan = ((RelativeLayout) findViewById(R.id.paytype_relayoutxianjinquan));
        paytype_tvmy = ((TextView) findViewById(R.id.paytype_tvmy));
        paytype_tvmymoney = ((TextView) findViewById(R.id.paytype_tvmymoney));
        paytype_chckboxmymoney = ((CheckBox) findViewById(R.id.paytype_chckboxmymoney));
        paytype_relayoutmoney = ((RelativeLayout) findViewById(R.id.paytype_relayoutmoney));
        paytype_tvyuan_a = ((TextView) findViewById(R.id.paytype_tvyuan_a));
        paytype_tvofflinemoney = ((TextView) findViewById(R.id.paytype_tvofflinemoney));
        paytype_relayoutoffline = ((RelativeLayout) findViewById(R.id.paytype_relayoutoffline));
        paytype_tvyuan = ((TextView) findViewById(R.id.paytype_tvyuan));
        paytype_tvonlinemoney = ((TextView) findViewById(R.id.paytype_tvonlinemoney));
        paytype_relayoutonline = ((RelativeLayout) findViewById(R.id.paytype_relayoutonline));
        tv_wx_tip = (TextView) findViewById(R.id.tv_wx_tip);
        ll_weixin = (LinearLayout) findViewById(R.id.ll_weixin); // 微信支付
        tv_zfb_tip = (TextView) findViewById(R.id.tv_zfb_tip); // 支付宝
        ll_zhifubao = (LinearLayout) findViewById(R.id.ll_zhifubao);
        tv_yl_tip = (TextView) findViewById(R.id.tv_yl_tip); // 银联
        ll_yinlian = (LinearLayout) findViewById(R.id.ll_yinlian);

        paytype_llayoutchoicetype = ((LinearLayout) findViewById(R.id.paytype_llayoutchoicetype));
        paytype_btnpay = ((Button) findViewById(R.id.paytype_btnpay));
        mImageView_youhuiquan1 = ((ImageView) findViewById(R.id.mImageView_youhuiquan1));
        mImageView_youhuiquan = ((ImageView) findViewById(R.id.mImageView_youhuiquan));
        mImageView_paytype_relayoutmoney = ((ImageView) findViewById(R.id.mImageView_relayout_mymoney));
        mTextView_paytype_relayoutoffline = ((TextView) findViewById(R.id.mTextView_paytype_relayoutoffline));
        mTextView_paytype_relayoutonline = ((TextView) findViewById(R.id.mTextView_paytype_relayoutonline));
        mImageView_weixin = ((ImageView) findViewById(R.id.mImageView_weixin));
        mImageView_zhifubao = ((ImageView) findViewById(R.id.mImageView_zhifubao));
        mImageView_yinlian = ((ImageView) findViewById(R.id.mImageView_yinlian));
        mImageView_relayout_mymoney = ((ImageView) findViewById(R.id.mImageView_relayout_mymoney));
        ll_others_paytype = (LinearLayout) findViewById(R.id.ll_others_paytype);
        // 用户会员卡
        tv_huiyuanka_name = (TextView) findViewById(R.id.tv_huiyuanka_name); // 用户会员卡名字
        tv_huiyuanka_tip = (TextView) findViewById(R.id.tv_huiyuanka_tip);
        iv_huiyuanka = (ImageView) findViewById(R.id.iv_huiyuanka);
        ll_huiyuanka = (LinearLayout) findViewById(R.id.ll_huiyuanka);
        // 支付logo
        iv_yikatong_logo = (ImageView) findViewById(R.id.iv_yikatong_logo); // 一卡通logo
        iv_txyue_logo = (ImageView) findViewById(R.id.iv_txyue_logo); // 余额logo
        iv_huiyuanka_logo = (ImageView) findViewById(R.id.iv_huiyuanka_logo); // 会员卡logo
        iv_wx_logo = (ImageView) findViewById(R.id.iv_wx_logo); // 微信logo
        iv_zfb_logo = (ImageView) findViewById(R.id.iv_zfb_logo); // 支付宝logo
        iv_yinlian_logo = (ImageView) findViewById(R.id.iv_yinlian_logo); // 银联
        mImageView_youhuiquan2 = (ImageView) findViewById(R.id.mImageView_youhuiquan2);
        // 账户
        iv_zh_logo = (ImageView) findViewById(R.id.iv_zh_logo);
        tv_zh_tip = (TextView) findViewById(R.id.tv_zh_tip);
        mImageView_zh = (ImageView) findViewById(R.id.mImageView_zh);
        ll_zh = (LinearLayout) findViewById(R.id.ll_zh);
        // 鲸惠支付
        iv_jh_logo = (ImageView) findViewById(R.id.iv_jh_logo);
        tv_jh_tip = (TextView) findViewById(R.id.tv_jh_tip);
        mImageView_jh = (ImageView) findViewById(R.id.mImageView_jh);
        ll_jh = (LinearLayout) findViewById(R.id.ll_jh);

        paytype_listv_ptype = (MyListViews) findViewById(R.id.paytype_listv_ptype); // 支付方式 listview
        paytype_tv_vip = (TextView) findViewById(R.id.paytype_tv_vip); // VIP 优惠提示
        paytype_tv_btie = (TextView) findViewById(R.id.paytype_tv_btie); // 选中支付方式后 VIP优惠金额
        mImageView_youhuiquan11 = (ImageView) findViewById(R.id.mImageView_youhuiquan11);
        paytype_relayout_vip = (RelativeLayout) findViewById(R.id.paytype_relayout_vip);

        /**
         * 一卡通支付
         */
        ll_yikatong.setOnClickListener(view -> {
            // 占用一卡通
            double v = ((useCard * -1) + 1);
            setToggleCheckedState(iv_yikatong_logo, iv_yikatong, v, "useCard");
        });

        // 计算会员价格
        useVip();

        /**
         * 余额支付
         */
        ll_tx_yue.setOnClickListener(view -> {
            // The account-balance row forces payType to -1 and clears the Alipay and WeChat
            // highlights. useYktong always sets useMoney to 1, so tapping again never deselects
            // it.
            payType = -1;
            iv_zfb_logo.setSelected(false);
            mImageView_zhifubao.setSelected(false);
            iv_wx_logo.setSelected(false);
            mImageView_weixin.setSelected(false);
            useYktong();
        });
        /**
         * 会员卡支付
         */
        ll_huiyuanka.setOnClickListener(view -> {
            payType = -1;
            iv_zfb_logo.setSelected(false);
            mImageView_zhifubao.setSelected(false);
            iv_wx_logo.setSelected(false);
            mImageView_weixin.setSelected(false);
            // Toggles useVip the same way (0 to 1, 1 to 0); the discount label and payable amount
            // return to the plain total first.
            double v = ((useVip * -1) + 1); //会员卡使用状态
            paytype_tv_btie.setText("¥ 0元");
            paytype_tvyuan.setText("¥" + F.go2Wei(Double.valueOf(alltotal)) + "元");
            setToggleCheckedState(iv_huiyuanka_logo, iv_huiyuanka, v,"useVip");
        });
        /**
         * 支付宝支付
         */
        ll_zhifubao.setOnClickListener(view -> {
            // 单选支付
            iv_txyue.setSelected(false);
            iv_huiyuanka.setSelected(false);
            useAli();
            SingleCheckPayType(iv_zfb_logo, mImageView_zhifubao, 1);
        });
        /**
         * 微信支付
         */
        ll_weixin.setOnClickListener(view -> {
            iv_txyue.setSelected(false);
            iv_huiyuanka.setSelected(false);
            useWxin();
            SingleCheckPayType(iv_wx_logo, mImageView_weixin, 2);
        });
    }

    /**
     * Selects the account balance and drops the member card, then shows the VIP discount
     * rent.price when present. It needs rent from V2MUserStoreVipInfo to be loaded first. Example:
     * alltotal "100元", rent.price "5" and the account checkmark not selected shows 95; with the
     * checkmark selected it shows the full 100.
     */
    public void useYktong() {
        useMoney = 1d;
        useVip = 0d;
        calculateMoney();
        if(rent.price!= null && !rent.price.equals("null") && !rent.price.equals("")){
            paytype_tv_btie.setText("¥"+rent.price+"元");
        }else{
            paytype_tv_btie.setText("¥ 0元");
        }
        if(iv_txyue.isSelected()){
            if(alltotal.contains("元")){
                paytype_tvyuan.setText("￥" + F.go2Wei(Double.valueOf(alltotal.replace("元",""))) + "元");
            }else{
                paytype_tvyuan.setText("￥" + F.go2Wei(Double.valueOf(alltotal)) + "元");
            }
        }else{
            if(rent.price != null && !rent.price.equals("null") && !rent.price.equals("")){
                if(alltotal.contains("元")){
                    paytype_tvyuan.setText("￥" + F.go2Wei(Double.valueOf(Double.valueOf(alltotal.replace("元", "")) - Double.valueOf(rent.price))) + "元");
                }else {
                    paytype_tvyuan.setText("￥" + F.go2Wei(Double.valueOf(Double.valueOf(alltotal) - Double.valueOf(rent.price))) + "元");
                }
            }else{
                if(alltotal.contains("元")){
                    paytype_tvyuan.setText("￥" + F.go2Wei(Double.valueOf(alltotal.replace("元",""))) + "元");
                }else{
                    paytype_tvyuan.setText("￥" + F.go2Wei(Double.valueOf(alltotal)) + "元");
                }
            }
        }
    }

    /**
     * External-channel selection: clears the account and member-card flags, zeroes the discount
     * label and shows the full total; useCard stays as it was.
     */
    public void useNyxin() {
        useMoney = 0d;
        useVip = 0d;
        paytype_tv_btie.setText("¥ 0元");
        paytype_tvyuan.setText("¥" + F.go2Wei(Double.valueOf(alltotal)) + "元");
    }

    public void useWxin() {
        useMoney = 0d;
        useVip = 0d;
        paytype_tv_btie.setText("¥ 0元");
        paytype_tvyuan.setText("¥" + F.go2Wei(Double.valueOf(alltotal)) + "元");
    }

    public void useAli() {
        useMoney = 0d;
        useVip = 0d;
        paytype_tv_btie.setText("¥ 0元");
        paytype_tvyuan.setText("¥" + F.go2Wei(Double.valueOf(alltotal)) + "元");
    }

    /**
     * Requests VIP discount info for the amount alltotal minus fixed, sent as double text, e.g.
     * 100 and 20 give "80.0"; the reply arrives in V2MUserStoreVipInfo.
     */
    public void useVip() {
        ApisFactory.getApiV2MUserStoreVipInfo().load(getActivity(), this, "V2MUserStoreVipInfo", storeId,
                (Double.valueOf(alltotal) - Double.valueOf(fixed)) + "");
    }

    /**
     * Keeps the reply in rent for useYktong. Levels 3 to 5 show the VIP text; any other level, or
     * a null level, shows the upgrade prompt.
     */
    public void V2MUserStoreVipInfo(Son son) {
        if (son.getError() == 0) {
            rent = (MVipDiscount) son.getBuild();
            if (rent.level != null) {
                if (rent.level == 1) {
                    paytype_tv_vip.setText("普通用户 升级VIP会员享最高优惠");
                } else if (rent.level == 2) {
                    paytype_tv_vip.setText("普通用户 升级VIP会员享最高优惠");
                } else if (rent.level == 3) {
                    paytype_tv_vip.setText("VIP会员 尊享最高优惠");
                } else if (rent.level == 4) {
                    paytype_tv_vip.setText("VIP会员 尊享最高优惠");
                } else if (rent.level == 5) {
                    paytype_tv_vip.setText("VIP会员 尊享最高优惠");
                } else {
                    paytype_tv_vip.setText("普通用户 升级VIP会员享最高优惠");
                }
            } else {
                paytype_tv_vip.setText("普通用户 升级VIP会员享最高优惠");
            }
        }
    }

    /**
     * 单选支付
     */
    public void SingleCheckPayType(ImageView iv, ImageView mTv, int type) {
        payEnable(true);
        unEnablePayChkState();
        setToggleOtherePayCheckedState(iv, mTv, type);
    }

    /**
     * 切换支付方式
     */
    public void setToggleOtherePayCheckedState(ImageView iv, ImageView mTv, int type) {
        if (payType != type) {
            payType = type;
            iv.setSelected(true);
            mTv.setSelected(true);
        } else {
            payType = -1;
            resetOtherPayChkState();
        }
    }
    /**
     * 切换支付方式使用状态
     */
    public void setToggleCheckedState(ImageView iv, ImageView mTv, double v, String use) {
        if (v == 1.0d) {
            switch (use) {
                case "useMoney":
                    if(tx_yue <= 0){
                        return;
                    }
                    useMoney = v;
                    break;
                case "useCard":
                    if(one_card <= 0){
                        return;
                    }
                    useCard = v;
                    break;
                case "useVip":
                    if(vip_yue <= 0){
                        return;
                    }
                    useVip = v;
                    break;
            }
            mTv.setSelected(true);
        } else {
            switch (use) {
                case "useMoney":
                    useMoney = 0;
                    break;
                case "useCard":
                    useCard = 0;
                    break;
                case "useVip":
                    useVip = 0;
                    break;
            }
            // Turning any source off also resets the VIP discount label to 0.
            paytype_tv_btie.setText("¥ 0元");
            mTv.setSelected(false);
        }
        calculateMoney();
        if(summoney >= he_ji){
            unEnableYueChkState();
        }else{
            resetYueChkState();
        }
    }

    /**
     * 重置非余额支付方式状态
     */
    public void resetOtherPayChkState() {
        mImageView_weixin.setSelected(false);
        mImageView_yinlian.setSelected(false);
        mImageView_zhifubao.setSelected(false);
        iv_wx_logo.setSelected(true);
        iv_zfb_logo.setSelected(true);
        iv_yinlian_logo.setSelected(true);
        payType = -1;
    }

    /**
     * 非余额支付方式不能使用状态
     */
    public void unEnablePayChkState() {
        mImageView_weixin.setSelected(false);
        mImageView_yinlian.setSelected(false);
        mImageView_zhifubao.setSelected(false);
        iv_wx_logo.setSelected(false);
        iv_zfb_logo.setSelected(false);
        iv_yinlian_logo.setSelected(false);
        payType = -1;
    }

    /**
     * 重置余额支付方式
     */
    public void resetYueChkState() {
        iv_txyue.setSelected(useMoney == 1.0d);
        iv_txyue_logo.setSelected(tx_yue > 0);
        iv_yikatong.setSelected(useCard == 1.0d);
        iv_yikatong_logo.setSelected(one_card > 0);
        iv_huiyuanka.setSelected(useVip == 1.0d);
        iv_huiyuanka_logo.setSelected(vip_yue > 0);
    }
    /**
     * 余额支付方式不能使用
     */
    public void unEnableYueChkState() {
        iv_txyue_logo.setSelected(useMoney == 1.0d);
        iv_yikatong_logo.setSelected(useCard == 1.0d);
        iv_huiyuanka_logo.setSelected(useVip == 1.0d);
    }
    /**
     * 使能支付按钮
     */
    public void payEnable(boolean enable) {
        paytype_btnpay.setEnabled(enable);
        paytype_btnpay.setBackgroundColor(enable ? getResources().getColor(R.color._A) : getResources().getColor(R.color._G5));
    }

    /**
     * 余额支付 计算价格
     */
    public void calculateMoney() {
        summoney = (useCard == 1.0 ? one_card : 0) + (useVip == 1.0 ? vip_yue : 0)
                + (useMoney == 1.0 ? tx_yue : 0);
        if(mCoupon != null){
            summoney += Double.valueOf(mCoupon.value);
        }
    }


    /**
     * Set in create() with this as its Callback, so messages from run() reach handleMessage below.
     */
    protected Handler mHandler1 = null;

    @Override
    public boolean handleMessage(Message msg) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing())
            mLoadingDialog.dismiss();

        String strret = (String) msg.obj;
        if (strret == null || strret.length() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("错误提示");
            builder.setMessage("网络连接失败,请重试!");
            builder.setNegativeButton("确定", (dialog, i) -> dialog.dismiss());
            builder.create().show();
            return false;
        }

        UPPayAssistEx.startPayByJAR(getActivity(), PayActivity.class, null, null, strret, "00");
        return false;
    }

    @Override
    public void run() {
        String tn = orderid;
        Message msg = mHandler1.obtainMessage();
        msg.obj = tn;
        mHandler1.sendMessage(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
