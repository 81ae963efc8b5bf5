/*
 * Tops up a one-card balance, either from the existing balance or by paying through a chosen bank.
 * Creation loads the bank list and the current balance asynchronously, and each load call passes
 * this fragment plus the name of the handler method below that receives its Son result. The shared
 * useYue flag and the grid adapter's selection index keep the balance and a bank mutually
 * exclusive. The charge button then either posts a balance-to-card request answered by
 * MBalanceToCard, or opens a payment web page built from the amount and the selected bank's code.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaChargeBlank;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.utils.TxtUtil;
import com.app.taoxin.view.MyGridViews;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUserMoney;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MBank;
import com.daltetia.fx.proto.MBankList;
import com.daltetia.fx.proto.apis.ApiMGetBankList;
import com.daltetia.fx.proto.apis.ApiMToCMBPay;

public class FrgOnecardCharge extends BaseFrg {

    public EditText ed_jine;
    public RelativeLayout paytype_relayoutmoney;
    public TextView paytype_tvmy;
    public TextView paytype_tvmymoney;
    public CheckBox paytype_chckboxmymoney;
    public ImageView mImageView_relayout_mymoney;
    public RelativeLayout paytype_relayoutoffline;
    public TextView paytype_tvyuan_a;
    public TextView paytype_tvofflinemoney;
    public LinearLayout paytype_llayoutchoicetype;
    public MyGridViews mgv_bank;
    public Button btn_chongzhi;

    private MBank mBank;
    private ApiMGetBankList mApiMGetBankList;
    private ApiMToCMBPay apiMToCMBPay;
    public LinearLayout ll_yue;
    public ImageView iv_yue_pay_logo;
    public TextView tv_yue;
    public TextView tv_yue_tip;
    public ImageButton ibtn_yue;
    /**
     * Balance as the server's string; it stays "0" until MMyMoney succeeds, so until then the
     * balance row ignores taps.
     */
    private String yue = "0";
    /**
     * Set only when a balance tap passes every check, and cleared again by any bank grid tap.
     */
    private boolean useYue = false;

    @Override
    protected void create(Bundle savedInstanceState) {
        // The layout must be set before initView looks up views, and loaddata needs those views to
        // attach its listeners.
        this.setContentView(R.layout.frg_onecard_charge);
        initView();
        loaddata();
        super.create(savedInstanceState);
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {

        ed_jine = (EditText) findViewById(R.id.ed_jine);
        paytype_relayoutmoney = (RelativeLayout) findViewById(R.id.paytype_relayoutmoney);
        paytype_tvmy = (TextView) findViewById(R.id.paytype_tvmy);
        paytype_tvmymoney = (TextView) findViewById(R.id.paytype_tvmymoney);
        paytype_chckboxmymoney = (CheckBox) findViewById(R.id.paytype_chckboxmymoney);
        mImageView_relayout_mymoney = (ImageView) findViewById(R.id.mImageView_relayout_mymoney);
        paytype_relayoutoffline = (RelativeLayout) findViewById(R.id.paytype_relayoutoffline);
        paytype_tvyuan_a = (TextView) findViewById(R.id.paytype_tvyuan_a);
        paytype_tvofflinemoney = (TextView) findViewById(R.id.paytype_tvofflinemoney);
        paytype_llayoutchoicetype = (LinearLayout) findViewById(R.id.paytype_llayoutchoicetype);
        mgv_bank = (MyGridViews) findViewById(R.id.mgv_bank);
        btn_chongzhi = (Button) findViewById(R.id.btn_chongzhi);
        ll_yue = (LinearLayout) findViewById(R.id.ll_yue);
        iv_yue_pay_logo = (ImageView) findViewById(R.id.iv_yue_pay_logo);
        tv_yue = (TextView) findViewById(R.id.tv_yue);
        tv_yue_tip = (TextView) findViewById(R.id.tv_yue_tip);
        ibtn_yue = (ImageButton) findViewById(R.id.ibtn_yue);

        ll_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing while the balance is zero or unknown, or while no amount is
                // entered. For example, with a balance of "50", an amount of "30" selects the
                // balance, while "80" shows the insufficient-balance toast.
                if (Double.valueOf(yue) <= 0) return;
                if (TxtUtil.isEmpty(ed_jine, true)) return;
                if (Double.valueOf(yue) >= Double.valueOf(TxtUtil.value(ed_jine))) {
                    ibtn_yue.setImageResource(R.drawable.hlj_ic_xuanze_h);
                    useYue = true;
                    // Clears the bank selection so that only one payment method is chosen. The
                    // adapter is null until the bank list has arrived.
                    if (mgv_bank.getAdapter() != null) ((AdaChargeBlank)mgv_bank.getAdapter()).setSelected(-1);
                } else {
                    Toast.makeText(getContext(), "您的一卡通余额不足", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    public void loaddata() {
        mApiMGetBankList = ApisFactory.getApiMGetBankList();
        apiMToCMBPay = ApisFactory.getApiMToCMBPay();
        mApiMGetBankList.load(getContext(), this, "MGetBankList");
        // Grid items exist only after MGetBankList installs its AdaChargeBlank, so the parent's
        // adapter can be cast to it. Picking a bank also unticks the balance option.
        mgv_bank.setOnItemClickListener((parent, view, position, id) -> {
            ((AdaChargeBlank) parent.getAdapter()).setSelected(position);
            mBank = ((AdaChargeBlank) parent.getAdapter()).getSelected();

            useYue = false;
            ibtn_yue.setImageResource(R.drawable.hlj_ic_xuanze_n);
        });
        ApisFactory.getApiMMyMoney().load(getContext(),this,"MMyMoney",1.0);
        btn_chongzhi.setOnClickListener(view -> {
            if (TxtUtil.isEmpty(ed_jine, true)) return;
            // Passes only when a bank index other than -1 is selected or the balance option is on.
            // With no adapter and no balance choice, the user is prompted to pick a method.
            if ((mgv_bank.getAdapter() == null || ((AdaChargeBlank) mgv_bank.getAdapter()).getSelectedIdx() == -1) && !useYue) {
                Helper.toast("请选择支付方式", getContext());
                return;
            }
            if (useYue) {
                // The amount is sent as entered, and the outcome arrives in MBalanceToCard.
                ApisFactory.getApiMBalanceToCard().load(getContext(),this,"MBalanceToCard", TxtUtil.value(ed_jine));
            } else {
                // Reads the selection again at click time rather than trusting the mBank stored by
                // the last grid tap.
                mBank = ((AdaChargeBlank) mgv_bank.getAdapter()).getSelected();
                if (mBank != null) {
                    if (TextUtils.isEmpty(mBank.code)) {
                        Helper.toast("银行卡号信息有误", getContext());
                    } else {
                        // Opens FrgPayWebview inside TitleAct, titled with the bank name and
                        // pointed at the server's payment path. The URL carries the stored user
                        // id, the entered amount and the bank code.
                        Helper.startActivity(getContext(), FrgPayWebview.class, TitleAct.class,
                                "title", mBank.name,
                                "url", BaseConfig.getUri() + "/cmb/pay?userId=" + LoginHelper.GetSPString("userid") + "&amount=" + TxtUtil.value(ed_jine) + "&code=" + mBank.code
                        );
                    }
                }
            }
        });
    }

    public void MGetBankList(Son son) {
        // A failed or empty response leaves the grid without an adapter, so only the balance path
        // can be used.
        if (son.getError() == 0 && son.getBuild() != null) {
            MBankList mBankList = (MBankList) son.getBuild();
            mgv_bank.setAdapter(new AdaChargeBlank(getContext(), mBankList.list));
        }
    }
    public void MMyMoney(Son son){
        if(son.getError()==0&&son.getBuild()!=null){
            yue = (((MUserMoney) son.getBuild()).balance);
            // The logo's selected state shows whether the balance is positive and therefore
            // usable.
            if(Double.valueOf(yue)<=0){
                iv_yue_pay_logo.setSelected(false);
            }else{
                iv_yue_pay_logo.setSelected(true);
            }
            tv_yue.setText("一卡通余额" + yue + "元");
            tv_yue_tip.setText("享受星级会员折扣");

        }
    }
    public void MBalanceToCard(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet ret = (MRet) son.getBuild();
            // Only code 1 counts as success. Any other code leaves the screen open and shows no
            // message.
            if (ret.code == 1) {
                Toast.makeText(getContext(), "充值成功", Toast.LENGTH_SHORT).show();
                Intent mIntent = new Intent();
                // Sends the "UPDATE" action to any receiver registered for it, before finish
                // closes this screen.
                mIntent.setAction("UPDATE");
                getActivity().sendBroadcast(mIntent);
                finish();
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);

    }

}
