/*
 * Presents a bottom-anchored payment picker with three selectable rows, a pay button and a close
 * icon, and forwards the chosen payment code to the host fragment. The dialog must be shown first,
 * because showing it runs onCreate and binds the views; only then can setData fill in the price
 * and balance and record the host. Row taps go through onClick into resetBtn, which stores the
 * code in payType and swaps the three check images. The pay button reads payType and calls
 * addOrder on the host.
 */
package com.app.taoxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.frg.FrgClYouhuiquandetails;
import com.mdx.framework.activity.MFragment;
import com.daltetia.fx.proto.MTicketGoods;
import com.daltetia.shoppingcar.util.ToastHelper;

public class ClQueRenZhifuDialog extends Dialog implements View.OnClickListener {

    private Button payorder_btn_zfu;
    private RelativeLayout payorder_relayout_wxin, payorder_relayout_yktong;
    private RelativeLayout payorder_relayout_ali;
    private ImageView payorder_imgv_wxin, payorder_imgv_gbi;
    private ImageView payorder_imgv_ali, payorder_imgv_yktong;
    private TextView payorder_tv_yktong, payorder_tv_price;
    /**
     * Selected payment code. It is -1 until a row is tapped, then 4, 3 or 1 as set by resetBtn; -1
     * blocks ordering.
     */
    private int payType = -1;
    public Context context;
    /**
     * Host set by setData. onClick casts it to FrgClYouhuiquandetails, so it must be that type and
     * must be set before the pay button is pressed.
     */
    public MFragment activity;
    private String num;
    private MTicketGoods info;

    public ClQueRenZhifuDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ClQueRenZhifuDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payorder);
        initView();
        Window window = getWindow();
        // Pins the dialog to the bottom of the screen at full width, with height following the
        // layout. setAttributes is what makes the edited params take effect.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

    /**
     * Binds the views from dialog_payorder and routes all five clickable views to this dialog's
     * onClick. It runs from onCreate, so these fields stay null until the dialog is first shown.
     */
    public void initView() {

        payorder_tv_yktong = (TextView) findViewById(R.id.payorder_tv_yktong);
        payorder_tv_price = (TextView) findViewById(R.id.payorder_tv_price);
        payorder_relayout_wxin = (RelativeLayout) findViewById(R.id.payorder_relayout_wxin);
        payorder_relayout_yktong = (RelativeLayout) findViewById(R.id.payorder_relayout_yktong);
        payorder_relayout_ali = (RelativeLayout) findViewById(R.id.payorder_relayout_ali);
        payorder_btn_zfu = (Button) findViewById(R.id.payorder_btn_zfu);
        payorder_imgv_wxin = (ImageView) findViewById(R.id.payorder_imgv_wxin);
        payorder_imgv_gbi = (ImageView) findViewById(R.id.payorder_imgv_gbi);
        payorder_imgv_ali = (ImageView) findViewById(R.id.payorder_imgv_ali);
        payorder_imgv_yktong = (ImageView) findViewById(R.id.payorder_imgv_yktong);

        payorder_relayout_yktong.setOnClickListener(this);
        payorder_relayout_wxin.setOnClickListener(this);
        payorder_relayout_ali.setOnClickListener(this);
        payorder_btn_zfu.setOnClickListener(this);
        payorder_imgv_gbi.setOnClickListener(this);


    }

    /**
     * Stores the code unconditionally and highlights one check image: 4 marks the yktong row, 3
     * the wxin row and 1 the ali row. Any other value clears all three highlights, and passing -1
     * also returns the dialog to its nothing-selected state.
     */
    public void resetBtn(int payType) {
        this.payType = payType;
        if (payType == 4) {
            payorder_imgv_yktong.setBackgroundResource(R.mipmap.bt_zhifweixz_h);
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
        } else if (payType == 3) {
            payorder_imgv_yktong.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifweixz_h);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
        } else if (payType == 1) {
            payorder_imgv_yktong.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifweixz_h);
        } else {
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_yktong.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
        }
    }

    @Override
    public void onClick(View v) {
        // Maps each row id to its code. For example, tapping payorder_relayout_wxin calls
        // resetBtn(3), so a later pay tap calls addOrder("3").
        if (v.getId() == R.id.payorder_relayout_yktong) {
            resetBtn(4);
        } else if (v.getId() == R.id.payorder_relayout_wxin) {
            resetBtn(3);
        } else if (v.getId() == R.id.payorder_relayout_ali) {
            resetBtn(1);
        } else if (v.getId() == R.id.payorder_btn_zfu) {
            // With no selection, a toast asks for a payment method and the dialog stays open.
            // Otherwise the code is sent as a string, and the dialog is not dismissed here.
            if (payType == -1) {
                ToastHelper.toast(context, "请选择支付方式", 0);
            } else {
                ((FrgClYouhuiquandetails) activity).addOrder(payType + "");
            }
        } else if (v.getId() == R.id.payorder_imgv_gbi) {
            dismiss();
        }
    }

    /**
     * Writes to payorder_tv_price and payorder_tv_yktong, so it must run after the dialog has been
     * shown or created. The balance is read from F.mUser.money at call time and is not refreshed
     * later.
     */
    public void setData(MFragment activity, MTicketGoods info, String price, String num) {
        this.num = num;
        this.activity = activity;
        this.info = info;
        payorder_tv_price.setText(price);
        payorder_tv_yktong.setText("一卡通支付   余额 ¥" + F.mUser.money);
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
