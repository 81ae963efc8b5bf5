/*
 * Lets the user pick a movie voucher pack, order it from the server and pay for it through Alipay,
 * WeChat Pay or a route that needs no client payment step. create loads the pack list into cards
 * with the first one checked. Card messages routed through disposeMsg keep the checked state in
 * step and record the chosen id and price. Tapping the price opens a dialog that calls back
 * buyTicket, and the server's MPayMixOrder reply picks the payment branch by platform. The Alipay
 * result comes back from a worker thread through mHandler, and every success path opens the
 * voucher screen and finishes this activity.
 */
package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.app.taoxin.R;
import com.app.taoxin.card.CardClGuanyingquanBuy;
import com.app.taoxin.dialog.ClGuanyquanBuyDialog;
import com.app.taoxin.view.MyMscrollListView;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.movieApi.proto.MCashTicketPackList;
import com.daltetia.shoppingcar.ShoppingCarUtil;
import com.daltetia.shoppingcar.data.BaseHelper;
import com.daltetia.shoppingcar.data.Rsa;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import net.sourceforge.simcpux.MD5;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FrgClGuanyingquanBuy extends BaseFrg {

    public TextView guanyingquanbuy_tv_price;
    private ClGuanyquanBuyDialog dialog;
    public TextView guanyingquan_tv_info;
    public MyMscrollListView guanyingquanbuy_horiview;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_guanyingquan_buy);
        // The WeChat API and the request are built before anything loads, because genPayReq fills
        // and resends this single req on every WeChat payment.
        msgApi = WXAPIFactory.createWXAPI(getContext(), null);
        req = new PayReq();
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        guanyingquanbuy_horiview = (MyMscrollListView) findViewById(R.id.guanyingquanbuy_horiview);
        guanyingquan_tv_info = (TextView) findViewById(R.id.guanyingquan_tv_info);
        guanyingquanbuy_tv_price = (TextView) findViewById(R.id.guanyingquanbuy_tv_price);

        dialog = new ClGuanyquanBuyDialog(getActivity(), R.style.MDialog);
        guanyingquanbuy_tv_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets this fragment and the amount cut out of the price label by
                // removing the prefix that disposeMsg writes there, so both places must keep the
                // same text; a label reading 支付 ¥30 hands the dialog 30.
                dialog.setData(FrgClGuanyingquanBuy.this, guanyingquanbuy_tv_price.getText().toString().trim().replace("支付 ¥", ""));
            }
        });
    }

    public void loaddata() {
        // The last argument matches the method below that handles the reply.
        ApisFactory.getApiMGetCashTicketPackList().load(getActivity(), this, "MGetCashTicketPackList");
    }

    /**
     * On an error-free reply, builds one card per pack, checks only the first and replaces the
     * list adapter; on an error the list is left unchanged, and an empty pack list gives an empty
     * adapter.
     */
    public void MGetCashTicketPackList(Son son) {
        if (son.getError() == 0) {
            MCashTicketPackList build = (MCashTicketPackList) son.getBuild();
            mcards = new ArrayList<Card<?>>();
            for (int i = 0; i < build.pack.size(); i++) {
                CardClGuanyingquanBuy mCardClGuanyingquanBuy = new CardClGuanyingquanBuy(build.pack.get(i));
                if (i == 0) {
                    mCardClGuanyingquanBuy.setCheck(true);
                } else {
                    mCardClGuanyingquanBuy.setCheck(false);
                }
                mcards.add(mCardClGuanyingquanBuy);
            }
            guanyingquanbuy_horiview.setAdapter(new CardAdapter(getActivity(), mcards));
        }
    }

    /**
     * 选中的观影券id
     */
    private String mTicketId;
    private MPayMixOrder mPayMixOrder;

    public void buyTicket(String netAmount) {
        // netAmount arrives as text from the dialog and is parsed with Double.valueOf, so text
        // that is not a number throws NumberFormatException here; the pack sent is the one a 1002
        // message last stored in mTicketId.
        ApisFactory.getApiMBuyCashTicketPack().load(getActivity(), this, "MBuyCashTicketPack", Double.valueOf(netAmount), mTicketId);
    }

    public void MBuyCashTicketPack(Son son) {
        if (son.getError() == 0) {
            mPayMixOrder = (MPayMixOrder) son.getBuild();
            dialog.dismiss();
            // orderid is shared by both payment branches: Alipay sends it as out_trade_no and
            // WeChat uses it as the prepay id.
            orderid = mPayMixOrder.ids;
            // Platform 1 sets the Alipay notify URL before pay, which reads it; 2 launches WeChat;
            // any other value is treated as already paid and leaves at once.
            if (mPayMixOrder.platform == 1) {// 支付宝
                aliNotiy = BaseConfig.getUri() + "/payBuyMovieTicketPackNotify.do";
                pay();
            } else if (mPayMixOrder.platform == 2) {// 微信支付
                genPayReq();
            } else {
                Toast.makeText(getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                goGfrg();
                getActivity().finish();
            }

        }
    }

    /**
     * Opens FrgClGuanyingquan inside a TitleAct; every caller then finishes this activity, so back
     * does not return to the purchase page.
     */
    public void goGfrg() {
        Helper.startActivity(getActivity(),
                FrgClGuanyingquan.class,
                TitleAct.class);
    }

    private List<Card<?>> mcards;

    /**
     * 1001 unchecks every card whose id differs from the sent card's and redraws the list, 1002
     * records the sent card's pack and fills the detail and price views, and 1010 leaves for the
     * voucher screen.
     */
    @Override
    public void disposeMsg(int what, Object obj) {
        if (what == 1001) {// 选中的券
            for (int i = 0; i < guanyingquanbuy_horiview.getAdapter().getCount(); i++) {
                // The sent card itself is not touched here, so its own checked state stays as its
                // sender left it.
                if (((CardClGuanyingquanBuy) obj).getData().id != ((CardClGuanyingquanBuy) ((CardAdapter) guanyingquanbuy_horiview.getAdapter()).getList().get(i)).getData().id) {
                    ((CardClGuanyingquanBuy) ((CardAdapter) guanyingquanbuy_horiview.getAdapter()).getList().get(i)).setCheck(false);
                }
            }
            ((CardAdapter) guanyingquanbuy_horiview.getAdapter()).notifyDataSetChanged();
        } else if (what == 1002) {// 券详细
            // The id stored here becomes the pack that the next buyTicket call orders.
            CardClGuanyingquanBuy mCardClGuanyingquanBuy = ((CardClGuanyingquanBuy) obj);
            mTicketId = mCardClGuanyingquanBuy.getData().id;
            guanyingquan_tv_info.setText(Html.fromHtml(mCardClGuanyingquanBuy.getData().cont));
            // This prefix is the exact text the price click listener strips, so the dialog
            // receives only the number.
            guanyingquanbuy_tv_price.setText("支付 ¥" + mCardClGuanyingquanBuy.getData().price);
        }else if(what==1010){// 支付结果确定
            goGfrg();
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar ab, Context context) {
        super.setActionBar(ab, context);
        mHeadlayout.setTitle("观影券");
    }

    // *****************************支付宝**********************
    protected ProgressDialog mProgress = null;
    protected String orderid;

    /**
     * create the order info. 创建订单信息
     */
    protected String getNewOrderInfo() {
        String packageName = Frame.CONTEXT.getPackageName();
        // Builds the order as key="value" pairs joined by &; pay signs exactly this string, so
        // what goes in here is what the signature covers.
        StringBuilder sb = new StringBuilder();
        sb.append("partner=\"");
        sb.append(ShoppingCarUtil.partnerId);
        sb.append("\"&out_trade_no=\"");
        sb.append(orderid);// 订单编号
        sb.append("\"&subject=\"");
        sb.append("购买观影券");
        sb.append("\"&body=\"");
        sb.append("看不见的body");
        sb.append("\"&total_fee=\"");
        // The total comes from the server's order, so mPayMixOrder must already be set, which
        // MBuyCashTicketPack does before calling pay.
        sb.append(Double.valueOf(mPayMixOrder.price));// 价格
        sb.append("\"&notify_url=\"");
        // 网址需要做URL编码
        sb.append(URLEncoder.encode(aliNotiy));
        sb.append("\"&service=\"mobile.securitypay.pay");
        sb.append("\"&_input_charset=\"UTF-8");
        sb.append("\"&return_url=\"");
        sb.append(URLEncoder.encode("http://m.alipay.com"));
        sb.append("\"&payment_type=\"1");
        sb.append("\"&seller_id=\"");
        sb.append(ShoppingCarUtil.sellerId);
        sb.append("\"&it_b_pay=\"1m");
        sb.append("\"");

        return new String(sb);
    }

    /**
     * get the sign type we use. 获取签名方式
     */
    protected String getSignType() {
        return "sign_type=\"RSA\"";
    }

    protected void pay() {
        try {
            Log.i("ExternalPartner", "onItemClick");
            String info = getNewOrderInfo();

            // The signature is computed over the unsigned info string and URL-encoded, and only
            // then are sign and sign_type appended, so neither of them is part of what is signed.
            final String orderInfo = info
                    + "&"
                    + "sign=\""
                    + URLEncoder.encode(Rsa.sign(info, ShoppingCarUtil.rsaPrivate), "utf8")
                    + "\""
                    + "&"
                    + getSignType();

            Log.i("ExternalPartner", "start pay");
            Log.i("info", "info = " + orderInfo);

            // start the pay.

            Thread payThread = new Thread() {
                // PayTask.pay blocks until the Alipay flow ends, so it runs on this thread and the
                // result string is posted to mHandler, which handles it on the thread that created
                // the fragment.
                public void run() {
                    PayTask alipay = new PayTask(getActivity());
                    String result = alipay.pay(orderInfo, true);

                    Log.i("info", "result = " + result);
                    Message msg = new Message();
                    msg.what = RQF_PAY;
                    msg.obj = result;
                    mHandler.sendMessage(msg);

                }
            };
            payThread.start();
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getContext(), R.string.remote_call_failed,
                    Toast.LENGTH_SHORT).show();
        }
    }

    private String aliNotiy = "";

    int startpay(Activity act, String subject, int type) {
        return 0;
    }

    protected static final int RQF_PAY = 1;

    @SuppressLint("HandlerLeak")
    protected Handler mHandler = new Handler() {
        // Any exception while handling the message, including a null or non-string obj, is caught
        // and only printed.
        public void handleMessage(Message msg) {
            try {
                String result = (String) msg.obj;
                Log.e("info",result);
                switch (msg.what) {
                    case RQF_PAY:
                        closeProgress();
                        BaseHelper.log("info", result); // 同步返回需要验证的信息
                        try {
                            // resultStatus 为 9000 表示支付成功
                            String tradeStatus = result.substring(
                                    result.indexOf("resultStatus=")
                                            + "resultStatus={".length(),
                                    result.indexOf("};memo="));
                            if (tradeStatus.equals("9000")) {
                                Toast.makeText(getContext(), "支付成功",
                                        Toast.LENGTH_SHORT).show();
                                goGfrg();
                                getActivity().finish();
                            } else {
                                Toast.makeText(getContext(), "支付失败",
                                        Toast.LENGTH_SHORT).show();
                            }
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            BaseHelper.showDialog(getActivity(), "提示", result,
                                    R.drawable.infoicon);
                        }
                }

                super.handleMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Cancelling a dialog that has this listener replays a back key press on the given activity.
     */
    public static class AlixOnCancelListener implements
            DialogInterface.OnCancelListener {
        Activity mcontext;

        public AlixOnCancelListener(Activity context) {
            mcontext = context;
        }

        public void onCancel(DialogInterface dialog) {
            mcontext.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        }
    }

    /**
     * Dismisses the progress dialog if there is one and clears it, so a second call does nothing;
     * exceptions from dismiss are only printed.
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

    // *****************************微信支付**********************
    protected PayReq req;
    IWXAPI msgApi;

    /**
     * Fills the shared req with the app, merchant and prepay ids plus a new nonce and a timestamp
     * in seconds, signs those six fields and hands the request to the WeChat client.
     */
    protected void genPayReq() {

        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = "YOUR_WX_MCH_ID";
        req.prepayId = orderid;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = genNonceStr();
        req.timeStamp = String.valueOf(genTimeStamp());

        // The keys are added in ascending name order because genAppSign joins them in list order,
        // and the signature depends on that order.
        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        signParams.add(new BasicNameValuePair("appid", req.appId));
        signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
        signParams.add(new BasicNameValuePair("package", req.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));

        req.sign = genAppSign(signParams);

        Log.e("signParams", signParams.toString());

        msgApi.registerApp("YOUR_WX_APP_ID");
        msgApi.sendReq(req);// 这里是启动微信客户端
    }

    protected String genNonceStr() {
        Random random = new Random();
        // The nonce is the MD5 hex digest of a random number from 0 to 9999.
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000))
                .getBytes());
    }

    protected long genTimeStamp() {
        // Seconds since the epoch, not milliseconds.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Joins params as name=value& in list order, appends key= and the API key, and returns the
     * uppercase MD5 of the text's bytes in the default charset; for appid=a and noncestr=n the
     * hashed text is appid=a&noncestr=n&key= followed by the key.
     */
    protected String genAppSign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append("YOUR_WX_API_KEY");

        String appSign = MD5.getMessageDigest(sb.toString().getBytes())
                .toUpperCase();
        Log.e("orion", appSign);
        return appSign;
    }

}
