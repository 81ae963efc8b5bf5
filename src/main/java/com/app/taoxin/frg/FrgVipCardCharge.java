/*
 * Recharges a store card with the amount typed in ed_jine, paid from the account balance, the card
 * balance or an external payment channel, using state and views inherited from FrgChongzhi.
 * loaddata reads the card balance from F.mUser, wires the selection rows and requests the account
 * balance, which arrives in MMyMoney. The fields userMoney (0 none, 1 account balance, 2 card
 * balance) and payType (-1 none, 1, 2 or 3 for a channel) hold the current choice, and the click
 * handlers, ResetChkState and resetAllState keep them and the row icons in step. The charge button
 * checks the amount, computes chargeMoney and sends the recharge request, and MRechargeStoreCard
 * uses the returned order id to start the payment for payType.
 */
package com.app.taoxin.frg;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.utils.TxtUtil;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUserMoney;
import com.daltetia.common.proto.apis.ApiMMyMoney;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMRechargeStoreCard;

import java.net.URLEncoder;

public class FrgVipCardCharge extends FrgChongzhi {

    /**
     * Read from the launching Intent's "mid" extra in create and passed unchanged as the first
     * argument of the recharge request.
     */
    private String mid;
    private ApiMRechargeStoreCard apiMRechargeStoreCard;
    /**
     * Account balance as a decimal string; it stays "0" until MMyMoney succeeds, so the balance
     * row ignores clicks before then.
     */
    private String yue = "0";
    private ApiMMyMoney apiMMyMoney;
    /**
     * Card balance copied from F.mUser.card in loaddata and parsed with Double.valueOf at each
     * use, so a non-numeric value throws.
     */
    private String yikatongyue = "0";

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        msgApi = WXAPIFactory.createWXAPI(getContext(), null);
        req = new PayReq();
        // Handler(this) makes this fragment the callback that handles messages sent to mHandler1.
        mHandler1 = new Handler(this);
        mid = getActivity().getIntent().getStringExtra("mid");
    }

    @Override
    public void loaddata() {
        // The click handlers cast getTag() to boolean, so both balance rows need a Boolean tag
        // before any click, or the cast fails on null.
        ll_yue.setTag(false);
        ll_yikatong.setTag(false);
        ll_yue.setVisibility(View.GONE);
        yikatongyue = F.mUser.card;
        // For example, a card balance of "0" leaves the logo unselected and "25.5" selects it.
        if (Double.valueOf(yikatongyue) <= 0) {
            iv_yikatong_logo.setSelected(false);
        } else {
            iv_yikatong_logo.setSelected(true);
        }
        tv_yikatong.setText("一卡通余额" + yikatongyue + "元");
        tv_yikatong_tip.setText("享受星级会员折扣");

        // Each channel row passes its payType code (1 here, 2 for the ll_yinlian row, 3 for the
        // ll_weixin row), and that code picks the branch in MRechargeStoreCard.
        ll_zhifubao.setOnClickListener(v -> {
            ResetChkState(mImageButton_zhifubao, 1);
        });
        ll_yinlian.setOnClickListener(v -> {
            ResetChkState(mImageButton_yinlian, 2);
        });
        ll_weixin.setOnClickListener(v -> {
            ResetChkState(mImageButton_weixin, 3);
        });
        ll_yue.setOnClickListener(v -> {
            if (Double.valueOf(yue) <= 0)
                return;
            if (TxtUtil.isEmpty(ed_jine, true))
                return;
            // The toggle works only when the balance covers the whole amount: with yue "50", an
            // amount of "30" toggles the row, while "80" only shows the toast and leaves all state
            // as it was.
            if (Double.valueOf(yue) >= Double.valueOf(TxtUtil.value(ed_jine))) {
                ll_yue.setTag(!(boolean) ll_yue.getTag());
                ibtn_yue.setImageResource((boolean) ll_yue.getTag() ? R.drawable.hlj_ic_yuexuanze_h : R.drawable.hlj_ic_yuexuanze_n);
                userMoney = (boolean) ll_yue.getTag() ? 1 : 0;
                iv_yue_pay_logo.setSelected((boolean) ll_yue.getTag());
                // When the balance covers the amount, any chosen channel is cleared;
                // resetAllState(1) also clears the card row, so the two balance options exclude
                // each other.
                if (userMoney == 1 && Double.valueOf(yue) >= Double.valueOf(TxtUtil.value(ed_jine))) {
                    if (payType != -1) {
                        resetAllState(1);
                        payType = -1;
                    }
                }

            } else {
                Toast.makeText(this.getContext(), "您的一卡通余额不足", Toast.LENGTH_SHORT).show();
            }
        });
        ll_yikatong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Double.valueOf(yikatongyue) <= 0)
                    return;
                if (TxtUtil.isEmpty(ed_jine, true))
                    return;
                // Same rules as the balance row, but it sets userMoney to 2 and resetAllState(2)
                // clears the balance row.
                if (Double.valueOf(yikatongyue) >= Double.valueOf(TxtUtil.value(ed_jine))) {
                    ll_yikatong.setTag(!(boolean) ll_yikatong.getTag());
                    ibtn_yikatong.setImageResource((boolean) ll_yikatong.getTag() ? R.drawable.hlj_ic_yuexuanze_h : R.drawable.hlj_ic_yuexuanze_n);
                    userMoney = (boolean) ll_yikatong.getTag() ? 2 : 0;
                    iv_yikatong_logo.setSelected((boolean) ll_yikatong.getTag());
                    if (userMoney == 2 && Double.valueOf(yikatongyue) >= Double.valueOf(TxtUtil.value(ed_jine))) {
                        if (payType != -1) {
                            resetAllState(2);
                            payType = -1;
                        }
                    }

                } else {
                    Toast.makeText(getContext(), "您的一卡通余额不足", Toast.LENGTH_SHORT).show();
                }
            }
        });
        apiMRechargeStoreCard = ApisFactory.getApiMRechargeStoreCard();
        apiMMyMoney = ApisFactory.getApiMMyMoney();
        // The "MMyMoney" string matches the callback method below that receives this response.
        apiMMyMoney.load(getContext(), this, "MMyMoney", 1d);
        btn_chongzhi.setOnClickListener(v -> {
            if (TxtUtil.isEmpty(ed_jine, true)) return;
            // Used only to reject text that does not parse; the amount is parsed again at each
            // later use.
            try {
                Double.valueOf(TxtUtil.value(ed_jine));
            } catch (NumberFormatException e) {
                Helper.toast("请输入正确的金额", getContext());
                return;
            }
            if (Double.valueOf(TxtUtil.value(ed_jine)) <= 0) {
                Helper.toast("充值金额须大于0", getContext());
                return;
            }
            if (userMoney == 0 && payType == -1) {
                Helper.toast("请选择充值方式", getContext());
                return;
            }
            // Only the account balance can be combined with a channel: balance 50, amount 80 and a
            // channel chosen gives chargeMoney 30, while no channel gives the toast. With
            // userMoney 0 or 2, the full amount is charged.
            if (userMoney == 1) {
                if (Double.valueOf(TxtUtil.value(ed_jine)) > Double.valueOf(yue) && payType == -1) {
                    Helper.toast("您的一卡通余额不足", getContext());
                    return;
                } else if (Double.valueOf(TxtUtil.value(ed_jine)) > Double.valueOf(yue) && payType != -1) {
                    chargeMoney = Double.valueOf(TxtUtil.value(ed_jine)) - Double.valueOf(yue);
                } else {
                    chargeMoney = Double.valueOf(TxtUtil.value(ed_jine));
                }
            } else {
                chargeMoney = Double.valueOf(TxtUtil.value(ed_jine));
            }
            // payType + .0d sends the code as a double, for example -1.0 when paying only from a
            // balance; the response goes to MRechargeStoreCard.
            apiMRechargeStoreCard.load(getContext(), this, "MRechargeStoreCard", mid, chargeMoney + "", userMoney, payType + .0d);
        });
    }

    /**
     * On an error or an empty body, yue and the labels keep their previous values.
     */
    public void MMyMoney(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            yue = ((MUserMoney) son.getBuild()).balance;
            if (Double.valueOf(yue) <= 0) {
                iv_yue_pay_logo.setSelected(false);
            } else {
                iv_yue_pay_logo.setSelected(true);
            }
            tv_yue.setText("一卡通余额" + yue + "元");
            tv_yue_tip.setText("享受星级会员折扣");
        }
    }

    public void MRechargeStoreCard(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet mRet = (MRet) son.getBuild();
            // The other screens are notified by name with codes 103 and 11 as soon as the server
            // accepts the recharge, before any external payment is attempted.
            Frame.HANDLES.sentAll("FrgVipcard,FrgHuiyuancard,FrgHuiyuancadSearch ", 103, null);
            Frame.HANDLES.sentAll("FrgWode", 11, "");

            // The server's message becomes the order id that getNewOrderInfo writes as
            // out_trade_no.
            orderid = mRet.msg;
            switch (payType) {
                case 1:
                    pay();
                    break;
                case 2:
                    mLoadingDialog = ProgressDialog.show(getContext(), "", "正在努力的获取中,请稍候...", true);
                    // new Thread(this) runs this fragment as the Runnable, while mLoadingDialog
                    // stays shown.
                    new Thread(this).start();
                    return;
                case 3:
                    genPayReq();
                    break;
                // payType -1 means the recharge was paid entirely from a balance, so there is
                // nothing further to start.
                default:
                    finish();
                    break;
            }
            // The fragment closes once the chosen payment has been started, except for UnionPay,
            // which keeps it open while its dialog and worker thread run.
            finish();
        }
    }

    @Override
    protected String getNewOrderInfo() {
        Frame.CONTEXT.getPackageName();
        StringBuilder sb = new StringBuilder();
        sb.append("partner=\"");
        sb.append(com.daltetia.shoppingcar.F.partnerId);
        sb.append("\"&out_trade_no=\"");
        sb.append(orderid);//商品订单号
        sb.append("\"&subject=\"");
        sb.append("来" + getResources().getString(R.string.app_name) + "的商品");//商品名称
        sb.append("\"&body=\"");
        sb.append("看不见的body");//商品的描述
        sb.append("\"&total_fee=\"");
        sb.append(chargeMoney);
        sb.append("\"&notify_url=\"");
        sb.append(URLEncoder.encode(com.daltetia.shoppingcar.F.vipRechargeMobilePayNotify));
        sb.append("\"&service=\"mobile.securitypay.pay");
        sb.append("\"&_input_charset=\"UTF-8");
        sb.append("\"&return_url=\"");
        sb.append(URLEncoder.encode("http://m.alipay.com"));
        sb.append("\"&payment_type=\"1");
        sb.append("\"&seller_id=\"");
        sb.append(com.daltetia.shoppingcar.F.sellerId);
        sb.append("\"&it_b_pay=\"1m");
        sb.append("\"");
        return new String(sb);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
    }

    /**
     * When userMoney is 1 and the balance covers the amount, channel clicks are ignored. Otherwise
     * every selection icon is cleared, the card option is dropped, and a second click on the same
     * channel deselects it (payType 1, click row 1 again, payType -1). A userMoney of 1 is kept,
     * so the charge button still splits the amount.
     */
    protected void ResetChkState(ImageView mImageButton, int type) {
        if (userMoney == 1) {
            if (TxtUtil.isEmpty(ed_jine, true))
                return;
            if (Double.valueOf(yue) >= Double.valueOf(TxtUtil.value(ed_jine))) {
                return;
            }
        }
        resetAllState(3);
        if (userMoney == 2) userMoney = 0;
        if (payType != type) {
            payType = type;
            mImageButton.setImageResource(R.drawable.hlj_ic_xuanze_h);
        } else {
            payType = -1;
            mImageButton.setImageResource(R.drawable.hlj_ic_xuanze_n);
        }
    }

    /**
     * Always clears the three channel icons and tags. Type 1 then clears the card row, type 2 the
     * balance row, and type 3 both.
     */
    private void resetAllState(int type) {
        mImageButton_weixin.setImageResource(R.drawable.hlj_ic_xuanze_n);
        mImageButton_zhifubao.setImageResource(R.drawable.hlj_ic_xuanze_n);
        mImageButton_yinlian.setImageResource(R.drawable.hlj_ic_xuanze_n);
        ll_zhifubao.setTag(false);
        ll_yue.setTag(false);
        ll_yinlian.setTag(false);
        switch (type) {
            case 1:
                ibtn_yikatong.setImageResource(R.drawable.hlj_ic_yuexuanze_n);
                iv_yikatong_logo.setSelected(false);
                ll_yikatong.setTag(false);
                break;
            case 2:
                ibtn_yue.setImageResource(R.drawable.hlj_ic_yuexuanze_n);
                iv_yue_pay_logo.setSelected(false);
                ll_yue.setTag(false);
                break;
            case 3:
                ibtn_yikatong.setImageResource(R.drawable.hlj_ic_yuexuanze_n);
                iv_yikatong_logo.setSelected(false);
                ll_yikatong.setTag(false);
                ibtn_yue.setImageResource(R.drawable.hlj_ic_yuexuanze_n);
                iv_yue_pay_logo.setSelected(false);
                ll_yue.setTag(false);
                break;
        }
    }
}
