/*
 * Requests the card info and the pay type list at creation. The pay button does nothing until the
 * card reply has arrived, and it asks for a pay type until one is picked. V3BuyVipNow branches on
 * the stored payType: balance succeeds at once, Alipay runs through FrgClPayinfo.aliPay with the
 * chosen period's price and reports to payHandler, and WeChat starts through FrgClPayinfo.wxPay,
 * with message 1005 also counting as success. Success sends message 103 to FrgWode and closes the
 * screen.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MV2VipCardInfo;
import com.daltetia.shoppingcar.card.CardPaychoseA;


/**
 * Buys the VIP card, for a year (buy type 1, price) or a month (2, monthPrice), paid with one of the
 * server's pay types (-1 balance, 1 Alipay, 2 WeChat).
 */
public class FrgClBuyvip extends BaseFrg {
    public TextView buyvip_tv_title, buyvip_tv_info;
    public RadioGroup buyvip_rgroup;
    public RadioButton buyvip_rbtn_year, buyvip_rbtn_month;
    public ListView buyvip_listv_ptype;
    public Button buyvip_btn_pay;
    /**
     * Kept so that chooseA can match a picked card against the list it came from; null until the
     * pay type reply arrives.
     */
    private CardAdapter adapter;
    private MV2VipCardInfo card;
    /**
     * Boxed so that null means no choice yet; the values checked later are -1, 1 and 2.
     */
    private Integer payType;
    /**
     * Gets the Alipay outcome; what equal to 1 is success, and any other value is failure.
     */
    private final Handler payHandler = new Handler(m -> {
        paid(m.what == 1);
        return true;
    });

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        setContentView(R.layout.frg_cl_buyvip);
        buyvip_tv_title = (TextView) findViewById(R.id.buyvip_tv_title);
        buyvip_tv_info = (TextView) findViewById(R.id.buyvip_tv_info);
        buyvip_rgroup = (RadioGroup) findViewById(R.id.buyvip_rgroup);
        buyvip_rbtn_year = (RadioButton) findViewById(R.id.buyvip_rbtn_year);
        buyvip_rbtn_month = (RadioButton) findViewById(R.id.buyvip_rbtn_month);
        buyvip_listv_ptype = (ListView) findViewById(R.id.buyvip_listv_ptype);
        buyvip_btn_pay = (Button) findViewById(R.id.buyvip_btn_pay);
        buyvip_btn_pay.setOnClickListener(this);
        ApisFactory.getApiMV2VipCardInfo().load(getContext(), this, "MV2VipCardInfo");
        ApisFactory.getApiMV2PayTypeDetailList().load(getContext(), this, "MV2PayTypeDetailList");
    }

    public void MV2VipCardInfo(Son son) {
        if (son.getError() == 0) {
            card = (MV2VipCardInfo) son.getBuild();
            buyvip_tv_title.setText(card.title);
            // isopen is a nullable Integer: null or any value but 1 counts as not open and shows
            // the gift amount.
            buyvip_tv_info.setText(card.isopen != null && card.isopen == 1 ? "您已开通，续费顺延" : "开通即送" + card.giftmoney + "元");
            buyvip_rbtn_year.setText("包年 ¥" + card.price);
            buyvip_rbtn_month.setText("包月 ¥" + card.monthPrice);
        }
    }

    public void MV2PayTypeDetailList(Son son) {
        if (son.getError() == 0) buyvip_listv_ptype.setAdapter(adapter = FrgClPayinfo.payTypesA(getContext(), son));
    }

    @Override
    public void disposeMsg(int type, Object obj) {
        // 0x3f2 is 1010. A pay type picked in the list arrives with it, and chooseA turns it into
        // the stored payType.
        if (type == 0x3f2) payType = FrgClPayinfo.chooseA(adapter, (CardPaychoseA) obj);
        else if (type == 1005) paid(true);
    }

    private boolean month() {
        // The period follows the checked radio button; with nothing checked it counts as the year.
        return buyvip_rgroup.getCheckedRadioButtonId() == R.id.buyvip_rbtn_month;
    }

    @Override
    public void onClick(View v) {
        if (card == null) return;
        // The buy type goes out as 2.0 for a month and 1.0 for a year, and the pay type as a
        // double, so balance is sent as -1.0.
        if (payType == null) Toast.makeText(getContext(), "请选择支付方式", Toast.LENGTH_SHORT).show();
        else ApisFactory.getApiV3BuyVipNow().load(getContext(), this, "V3BuyVipNow", card.id, month() ? 2.0 : 1.0, (double) payType);
    }

    public void V3BuyVipNow(Son son) {
        if (son.getError() != 0) return;
        // The Alipay amount follows the radio button at the time of the reply, with month giving
        // monthPrice. Pay types other than -1, 1 and 2 only show a toast.
        if (payType == -1) paid(true);
        else if (payType == 1) FrgClPayinfo.aliPay(getActivity(), ((MRet) son.getBuild()).msg, month() ? card.monthPrice : card.price, "/payBuyVipNotify.do", payHandler);
        else if (payType == 2) FrgClPayinfo.wxPay(getContext(), ((MRet) son.getBuild()).msg);
        else Toast.makeText(getContext(), "该支付方式不可用，请选择其他支付方式", Toast.LENGTH_SHORT).show();
    }

    /**
     * Failure only shows a toast and keeps the screen open so the user can try again.
     */
    private void paid(boolean ok) {
        Toast.makeText(getContext(), ok ? "开通成功" : "支付失败", Toast.LENGTH_SHORT).show();
        if (ok) {
            Frame.HANDLES.sentAll("FrgWode", 103, "");
            finish();
        }
    }
}
