/*
 * Sign-up screen for the check-in challenge, filled by three requests sent in parallel on
 * creation. The challenge details fill the image, dates and description, the user's sign-in data
 * sets the price on the pay button, and the pay types fill the choice list. Picking a row (message
 * 0x3f2) records its type, and the pay button asks the server to join the challenge with that
 * type. The join response either completes at once for balance or pays the returned order through
 * Alipay. A successful payment tells FrgClDaka to reload (message 1003) and closes this screen.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MSignContinuityActivity;
import com.daltetia.fx.proto.MUserSignData;
import com.daltetia.shoppingcar.card.CardPaychoseA;


/**
 * Sign-up for the running multi-day check-in challenge at its price (the sign-in data's), paid
 * with one of the server's pay types (-1 balance, 1 Alipay).
 */
public class FrgClDakabuy extends BaseFrg {
    public MImageView dakabuy_mimgv_img;
    public TextView dakabuy_tv_time, dakabuy_tv_info;
    public ListView dakabuy_listv_ptype;
    public Button dakabuy_btn_pay;
    private CardAdapter adapter;
    private MUserSignData data;
    private MSignContinuityActivity act;
    private Integer payType;
    /**
     * aliPay posts 1 for a paid wallet status and 0 otherwise, so what == 1 is the only success.
     */
    private final Handler payHandler = new Handler(m -> {
        paid(m.what == 1);
        return true;
    });

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        setContentView(R.layout.frg_cl_dakabuy);
        dakabuy_mimgv_img = (MImageView) findViewById(R.id.dakabuy_mimgv_img);
        dakabuy_tv_time = (TextView) findViewById(R.id.dakabuy_tv_time);
        dakabuy_tv_info = (TextView) findViewById(R.id.dakabuy_tv_info);
        dakabuy_listv_ptype = (ListView) findViewById(R.id.dakabuy_listv_ptype);
        dakabuy_btn_pay = (Button) findViewById(R.id.dakabuy_btn_pay);
        dakabuy_btn_pay.setOnClickListener(this);
        // The three responses can arrive in any order; each callback fills only its own views, and
        // onClick does nothing until both act and data are set.
        ApisFactory.getApiV2MDKSignContinuityActDetail().load(getContext(), this, "V2MDKSignContinuityActDetail");
        ApisFactory.getApiV2MDkUserSignData().load(getContext(), this, "V2MDkUserSignData");
        com.daltetia.common.proto.ApisFactory.getApiMV2PayTypeDetailList().load(getContext(), this, "MV2PayTypeDetailList");
    }

    public void V2MDKSignContinuityActDetail(Son son) {
        if (son.getError() == 0) {
            act = (MSignContinuityActivity) son.getBuild();
            dakabuy_mimgv_img.setObj(act.actimg);
            dakabuy_tv_time.setText(act.actbegin + " - " + act.actend);
            // E.g. total 21, signupcnt 300 and amount 5000 give 连续打卡21天，已报名300人，奖金5000元.
            dakabuy_tv_info.setText("连续打卡" + act.total + "天，已报名" + act.signupcnt + "人，奖金" + act.amount + "元");
        }
    }

    public void V2MDkUserSignData(Son son) {
        if (son.getError() == 0) {
            data = (MUserSignData) son.getBuild();
            dakabuy_btn_pay.setText(data.price + "元立即挑战");
        }
    }

    public void MV2PayTypeDetailList(Son son) {
        // The adapter is kept in a field because chooseA needs it to uncheck the other rows when
        // one is picked.
        if (son.getError() == 0) dakabuy_listv_ptype.setAdapter(adapter = FrgClPayinfo.payTypesA(getContext(), son));
    }

    @Override
    public void disposeMsg(int type, Object obj) {
        // 0x3f2 is 1010 in decimal; obj must be the tapped CardPaychoseA. payType stays null until
        // a row is picked, and onClick checks for that.
        if (type == 0x3f2) payType = FrgClPayinfo.chooseA(adapter, (CardPaychoseA) obj);
    }

    @Override
    public void onClick(View v) {
        // A tap before both the challenge details and the sign-in data have loaded is ignored,
        // since the Alipay price comes from data.
        if (data == null || act == null) return;
        if (payType == null) Toast.makeText(getContext(), "请选择支付方式", Toast.LENGTH_SHORT).show();
        else ApisFactory.getApiV2DKJoinContinuityAct().load(getContext(), this, "V2DKJoinContinuityAct", (double) payType);
    }

    public void V2DKJoinContinuityAct(Son son) {
        // On an error response the screen stays as it is and the user can press pay again.
        if (son.getError() != 0) return;
        // Balance (-1) is charged by the join call itself; Alipay (1) pays the order id from msg
        // at data.price, and its result arrives through payHandler.
        if (payType == -1) paid(true);
        else if (payType == 1) FrgClPayinfo.aliPay(getActivity(), ((MRet) son.getBuild()).msg, data.price, "/payDkSignNotify.do", payHandler);
        else Toast.makeText(getContext(), "该支付方式不可用，请选择其他支付方式", Toast.LENGTH_SHORT).show();
    }

    private void paid(boolean ok) {
        Toast.makeText(getContext(), ok ? "报名成功" : "支付失败", Toast.LENGTH_SHORT).show();
        if (ok) {
            // The empty payload makes FrgClDaka reload its page rather than store it as sign-in
            // data.
            com.mdx.framework.Frame.HANDLES.sentAll("FrgClDaka", 1003, "");
            finish();
        }
    }
}
