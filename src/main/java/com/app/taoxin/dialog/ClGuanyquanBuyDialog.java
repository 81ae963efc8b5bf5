/*
 * Bottom-anchored, full-width chooser with four payment rows. Tapping a row records a code in
 * payType and highlights only that row's indicator; the pay button passes the code as a string to
 * FrgClGuanyingquanBuy.buyTicket. setData shows the dialog first, which makes Android run onCreate
 * and bind the views, then writes the price and two balances taken from F.mUser. With no row
 * chosen, payType is -1 and paying only shows a toast; the close icon dismisses.
 */
package com.app.taoxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.frg.FrgClGuanyingquanBuy;
import com.mdx.framework.activity.MFragment;
import com.daltetia.shoppingcar.util.ToastHelper;

public class ClGuanyquanBuyDialog extends Dialog implements View.OnClickListener {
    public Context context;
    private TextView payorder_tv_fxzhu;
    private TextView payorder_tv_yktong;
    private TextView payorder_tv_price;
    private RelativeLayout payorder_relayout_wxin;//微信
    public MFragment activity;
    private RelativeLayout payorder_relayout_fxzhu;//返现账户
    private RelativeLayout payorder_relayout_yktong;//一卡通
    private RelativeLayout payorder_relayout_ali; //阿里支付
    private Button payorder_btn_zfu; //支付
    private ImageView payorder_imgv_wxin;
    private ImageView payorder_imgv_gbi; //关闭
    private ImageView payorder_imgv_fxzhu;//返现账户
    private ImageView payorder_imgv_ali;//阿里支付
    /**
     * These codes differ from ClDakaZhifuDialog, which uses 5, 3 and 1: here the ali, wxin, yktong
     * and fxzhu rows give 1, 2, 3 and 4, and -1 means none chosen.
     */
    private int payType = -1;//1阿里支付，2微信，3一卡通，4返现账户
    private ImageView payorder_imgv_yktong;

    public ClGuanyquanBuyDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * themeResId goes straight to Dialog; the stored context is what the toast in onClick uses.
     */
    public ClGuanyquanBuyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guanyingquanbuy);
        initView();
        // Applied after setContentView so the window hugs the bottom edge at full width and
        // content height.
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Four rows plus the pay button and close icon get this dialog as listener; the two balance
     * texts and the price text are written only by setData.
     */
    public void initView() {
        payorder_tv_fxzhu = (TextView) findViewById(R.id.payorder_tv_fxzhu);
        payorder_tv_yktong = (TextView) findViewById(R.id.payorder_tv_yktong);
        payorder_tv_price = (TextView) findViewById(R.id.payorder_tv_price);
        payorder_relayout_wxin = (RelativeLayout) findViewById(R.id.payorder_relayout_wxin);
        payorder_relayout_yktong = (RelativeLayout) findViewById(R.id.payorder_relayout_yktong);
        payorder_relayout_fxzhu = (RelativeLayout) findViewById(R.id.payorder_relayout_fxzhu);
        payorder_relayout_ali = (RelativeLayout) findViewById(R.id.payorder_relayout_ali);
        payorder_btn_zfu = (Button) findViewById(R.id.payorder_btn_zfu);
        payorder_imgv_wxin = (ImageView) findViewById(R.id.payorder_imgv_wxin);
        payorder_imgv_gbi = (ImageView) findViewById(R.id.payorder_imgv_gbi);
        payorder_imgv_fxzhu = (ImageView) findViewById(R.id.payorder_imgv_fxzhu);
        payorder_imgv_ali = (ImageView) findViewById(R.id.payorder_imgv_ali);
        payorder_imgv_yktong = (ImageView) findViewById(R.id.payorder_imgv_yktong);
        payorder_relayout_yktong.setOnClickListener(this);
        payorder_relayout_wxin.setOnClickListener(this);
        payorder_relayout_ali.setOnClickListener(this);
        payorder_relayout_fxzhu.setOnClickListener(this);
        payorder_btn_zfu.setOnClickListener(this);
        payorder_imgv_gbi.setOnClickListener(this);
    }



    /**
     * Sets payType to t first, then gives the matching indicator the _h background and the other
     * three _n; for example resetBtn(4) highlights payorder_imgv_fxzhu and resets yktong, wxin and
     * ali.
     */
    public void resetBtn(int t) {
        payType = t;
        if (t == 1) {
            payorder_imgv_fxzhu.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_yktong.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifweixz_h);
        } else  if (t == 2) {
            payorder_imgv_fxzhu.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_yktong.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifweixz_h);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
        } else if (t == 3) {
            payorder_imgv_fxzhu.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_yktong.setBackgroundResource(R.mipmap.bt_zhifweixz_h);
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
        } else   if (t == 4) {
            payorder_imgv_fxzhu.setBackgroundResource(R.mipmap.bt_zhifweixz_h);
            payorder_imgv_yktong.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
        }  else {
            payorder_imgv_fxzhu.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_yktong.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
        }
    }


    @Override
    public void onClick(View v) {
        // Row taps map yktong to 3, wxin to 2, ali to 1 and fxzhu to 4, as listed on payType.
        if (v.getId() == R.id.payorder_relayout_yktong) {
            resetBtn(3);
        } else if (v.getId() == R.id.payorder_relayout_wxin) {
            resetBtn(2);
        } else if (v.getId() == R.id.payorder_relayout_ali) {
            resetBtn(1);
        } else if (v.getId() == R.id.payorder_relayout_fxzhu) {
            resetBtn(4);
        } else if (v.getId() == R.id.payorder_btn_zfu) {

            // Once a method is chosen, say 2, buyTicket receives "2". activity must be a
            // FrgClGuanyingquanBuy or the cast throws ClassCastException, and the dialog is not
            // dismissed here.
            if (payType == -1) {
                ToastHelper.toast(context, "请选择支付方式", Toast.LENGTH_SHORT);
            } else {
               ((FrgClGuanyingquanBuy)activity).buyTicket(payType+"");
            }
        } else if (v.getId() == R.id.payorder_imgv_gbi) {
            dismiss();
        }

    }


    /**
     * show() comes first because a Dialog's first show runs onCreate, which binds the TextView
     * fields before the setText calls below; with the order swapped, the first call would find
     * those fields null.
     */
    public void setData(MFragment activity, String price) {
        show();
        // The parameter shadows the field of the same name, hence this.activity.
        this.activity = activity;
        payorder_tv_price.setText(price);
        // Both balance lines wrap only the amount in a red font tag: the fxzhu line shows
        // rewardmoney and the yktong line shows money.
        payorder_tv_fxzhu.setText(Html.fromHtml("返现账户支付（<font color='#fe1717'>¥"+F.mUser.rewardmoney+"</font>）"));
        payorder_tv_yktong.setText(Html.fromHtml("一卡通支付（<font color='#fe1717'>¥"+ F.mUser.money+"</font>）"));
    }

    @Override
    public void show() {
        super.show();

    }

    @Override
    public void dismiss() {
        super.dismiss();

    }
}
