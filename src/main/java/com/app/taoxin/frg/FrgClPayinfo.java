/*
 * Reads the order's ids, amount and names from the intent, loads the pay types into a choice list
 * and, for shop orders, asks the server what the order costs. Picking a row records payType and,
 * for a shop order, asks for the price again with that type. The pay button either creates a
 * direct order (money given) or pays the shop order (money absent). Its response goes to pay,
 * which settles balance at once or hands the order to Alipay or WeChat. Every success ends in
 * paid, which notifies the other screens and closes this one; the static helpers are shared with
 * the check-in and VIP screens.
 */
package com.app.taoxin.frg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.app.taoxin.R;
import com.app.taoxin.wxapi.WXPayEntryActivity;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MOrderPayInfoExt;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MV2PayTypeDetail;
import com.daltetia.common.proto.MV2PayTypeDetailList;
import com.daltetia.fx.proto.MDirectOrderExt;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.card.CardPaychose;
import com.daltetia.shoppingcar.card.CardPaychoseA;
import com.daltetia.shoppingcar.data.Rsa;
import com.daltetia.shoppingcar.frg.FrgPaySuccess;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Pays an order: "ids" names shop orders (their cost for the chosen pay type is shown, then they
 * are paid through MToPay); with a "money" extra "ids" is a store and a direct order of that
 * amount is made first. The user picks one of the server's pay
 * types (-1 balance, 1 Alipay, 2 WeChat); a paid order closes the confirm screen and this one, and a
 * paid shop order opens its pay result (FrgPaySuccess).
 */
public class FrgClPayinfo extends BaseFrg {
    public TextView payinfo_tv_name, payinfo_tv_price;
    public ListView payinfo_listv_ptype;
    public Button payinfo_btn_pay;
    private CardAdapter adapter;
    private String ids, money;
    private Integer payType;
    /**
     * aliPay posts 1 for a paid wallet status and 0 otherwise, so only 1 reaches paid as a
     * success.
     */
    private final Handler payHandler = new Handler(m -> {
        paid(m.what == 1);
        return true;
    });

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        setContentView(R.layout.frg_cl_payinfo);
        ids = getActivity().getIntent().getStringExtra("ids");
        money = getActivity().getIntent().getStringExtra("money");
        // A direct payment shows its amount; a shop order shows the caller's "price" extra until
        // V2MOrderPayInfoExt replaces it. A null price leaves the label empty.
        String price = money != null ? money : getActivity().getIntent().getStringExtra("price");
        payinfo_tv_name = (TextView) findViewById(R.id.payinfo_tv_name);
        payinfo_tv_price = (TextView) findViewById(R.id.payinfo_tv_price);
        payinfo_listv_ptype = (ListView) findViewById(R.id.payinfo_listv_ptype);
        payinfo_btn_pay = (Button) findViewById(R.id.payinfo_btn_pay);
        payinfo_tv_name.setText(getActivity().getIntent().getStringExtra("storename"));
        payinfo_tv_price.setText(price == null ? "" : "¥" + price);
        payinfo_btn_pay.setOnClickListener(this);
        ApisFactory.getApiMV2PayTypeDetailList().load(getContext(), this, "MV2PayTypeDetailList");
        // Type 0 prices a shop order before any pay type is picked; for a direct order payInfo
        // sends nothing.
        payInfo(0);
    }

    /** Asks what a shop order costs when paid with type (discounts included). */
    private void payInfo(int type) {
        // A direct order has no server-side order yet, so there is nothing to price.
        if (money == null) ApisFactory.getApiV2MOrderPayInfoExt().load(getContext(), this, "V2MOrderPayInfoExt", ids, (double) type);
    }

    public void V2MOrderPayInfoExt(Son son) {
        if (son.getError() == 0) {
            MOrderPayInfoExt info = (MOrderPayInfoExt) son.getBuild();
            payinfo_tv_name.setText(info.storename);
            // E.g. total 88.5 with a null discountInfo shows ¥88.5; a discount text is appended
            // after two spaces.
            payinfo_tv_price.setText("¥" + info.total + (info.discountInfo == null ? "" : "  " + info.discountInfo));
        }
    }

    public void MV2PayTypeDetailList(Son son) {
        if (son.getError() == 0) {
            List<Card<?>> cards = new ArrayList<>();
            for (MV2PayTypeDetail d : ((MV2PayTypeDetailList) son.getBuild()).list) cards.add(new CardPaychose(d));
            // Kept in a field so disposeMsg can walk the rows when one is picked.
            adapter = new CardAdapter(getContext(), cards);
            payinfo_listv_ptype.setAdapter(adapter);
        }
    }

    @Override
    public void disposeMsg(int type, Object obj) {
        // 0x3f2 (1010) carries the tapped CardPaychose. Every other row is unchecked by identity,
        // the list is redrawn, and a shop order is priced again for the new type.
        if (type == 0x3f2) {
            CardPaychose card = (CardPaychose) obj;
            payType = card.getData().type;
            for (int i = 0; i < adapter.getCount(); i++) {
                CardPaychose c = (CardPaychose) adapter.get(i);
                if (c != card) c.setCheck(false);
            }
            adapter.notifyDataSetChanged();
            payInfo(payType);
        } else if (type == 1005) {
            paid(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (payType == null) {
            Toast.makeText(getContext(), "请选择支付方式", Toast.LENGTH_SHORT).show();
        } else if (money != null) {
            // The store id (ids), the amount and the "branchid" extra go with the order; the
            // fourth argument is 1.0 only when paying from balance (type -1), and the pay type
            // itself follows as a double.
            ApisFactory.getApiMCreateDirectOrder().load(getContext(), this, "MCreateDirectOrder", ids, money, "0",
                    payType == -1 ? 1.0 : 0.0, 0.0, 0.0, (double) payType, null, null, null,
                    getActivity().getIntent().getStringExtra("branchid"), 0.0);
        } else {
            // Same balance rule as the direct order; the coupon comes from the "couponid" extra,
            // which is null when the caller set none.
            ApisFactory.getApiMToPay().load(getContext(), this, "MToPay", ids, payType == -1 ? 1.0 : 0.0, 0.0, 0.0,
                    getActivity().getIntent().getStringExtra("couponid"), 1.0, (double) payType, null, null, 0.0);
        }
    }

    public void MCreateDirectOrder(Son son) {
        // On an error the screen stays open with the chosen type, so pay can be pressed again.
        if (son.getError() != 0) return;
        MDirectOrderExt order = (MDirectOrderExt) son.getBuild();
        // WeChat pays the prepay id the server gives in msg, as FrgToStorePayAct does.
        pay(payType == 2 ? order.msg : order.extInfo, money);
    }

    public void MToPay(Son son) {
        if (son.getError() == 0) {
            MPayMixOrder order = (MPayMixOrder) son.getBuild();
            // Alipay charges the price the server returns here, not the label shown on screen.
            pay(order.ids, order.price);
        }
    }

    private void pay(String orderId, String price) {
        // Balance (-1) was charged by the order call itself; any type other than -1, 1 or 2 shows
        // the unavailable message and keeps the screen open.
        if (payType == -1) paid(true);
        else if (payType == 1) aliPay(getActivity(), orderId, price, "/payMobileNotify.do", payHandler);
        else if (payType == 2) wxPay(getContext(), orderId);
        else Toast.makeText(getContext(), "该支付方式不可用，请选择其他支付方式", Toast.LENGTH_SHORT).show();
    }

    private void paid(boolean ok) {
        Toast.makeText(getContext(), ok ? "支付成功" : "支付失败", Toast.LENGTH_SHORT).show();
        if (ok) {
            // Both notices go out on every success, for shop and direct orders alike, each with an
            // empty payload, before this screen finishes.
            Frame.HANDLES.sentAll("ConfirmOrderAct", 1001, "");
            Frame.HANDLES.sentAll("FrgClTostorePay", 107, "");
            // Only shop orders open the result screen, passing their ids as orderId and 1 as from;
            // a direct order has no such ids.
            if (money == null) Helper.startActivity(getContext(), FrgPaySuccess.class, TitleAct.class, "orderId", ids, "from", 1);
            finish();
        }
    }

    /** The server's pay types as the choice rows of the VIP and check-in screens. */
    public static CardAdapter payTypesA(Context context, Son son) {
        // Builds the same rows as MV2PayTypeDetailList but with CardPaychoseA, the row type
        // chooseA expects.
        List<Card<?>> cards = new ArrayList<>();
        for (MV2PayTypeDetail d : ((MV2PayTypeDetailList) son.getBuild()).list) cards.add(new CardPaychoseA(d));
        return new CardAdapter(context, cards);
    }

    /** Marks the picked row as the only chosen one and returns its pay type. */
    public static Integer chooseA(CardAdapter adapter, CardPaychoseA picked) {
        // Rows are compared by identity, so exactly the picked row is checked even when two rows
        // carry the same pay type.
        for (int i = 0; i < adapter.getCount(); i++) ((CardPaychoseA) adapter.get(i)).setCheck(adapter.get(i) == picked);
        adapter.notifyDataSetChanged();
        return picked.getData().type;
    }

    /**
     * Pays the server's prepay order prepayId with WeChat; WXPayEntryActivity then sends the paying
     * screen (FrgClPayinfo or FrgClBuyvip) message 1005 when WeChat reports it paid.
     */
    public static void wxPay(Context context, String prepayId) {
        // from is static, so the value set by the last caller is the one in effect when WeChat
        // answers.
        WXPayEntryActivity.from = 2;
        FrgClChongzhi.genPayReq(WXAPIFactory.createWXAPI(context, null), new PayReq(), prepayId);
    }

    /**
     * Pays order orderId of price yuan with the Alipay app off the main thread; done then gets
     * message 1 when the wallet reports status 9000 (paid), else 0. notifyPath is the server's
     * payment notice for this kind of order.
     */
    public static void aliPay(final Activity act, String orderId, String price, String notifyPath, final Handler done) {
        String name = act.getString(R.string.app_name);
        // Every value is quoted, and only notify_url is URL-encoded, built from the server base
        // address plus notifyPath, e.g. /payMobileNotify.do for shop orders; subject and body are
        // both the app name.
        String info = "partner=\"" + F.partnerId + "\"&seller_id=\"" + F.sellerId + "\"&out_trade_no=\"" + orderId
                + "\"&subject=\"" + name + "\"&body=\"" + name + "\"&total_fee=\"" + price + "\"&notify_url=\""
                + URLEncoder.encode(BaseConfig.getUri() + notifyPath) + "\"&service=\"mobile.securitypay.pay\"&_input_charset=\"UTF-8\"&payment_type=\"1\"";
        String sign = Rsa.sign(info, F.rsaPrivate);
        // Without a usable merchant key the order cannot be signed, so nothing is paid.
        if (sign == null) {
            done.sendEmptyMessage(0);
            return;
        }
        // The signature covers info as built above and is appended after it, so info must not
        // change between signing and this line.
        final String order = info + "&sign=\"" + URLEncoder.encode(sign) + "\"&sign_type=\"RSA\"";
        // PayTask.pay blocks until the wallet returns, hence the separate thread. The result text
        // is searched for resultStatus={9000}, so any other status, a cancel included, posts 0 to
        // done.
        new Thread(() -> done.sendEmptyMessage(new PayTask(act).pay(order, true).contains("resultStatus={9000}") ? 1 : 0)).start();
    }
}
