/*
 * Bottom-anchored, full-width chooser with three payment rows. Tapping a row stores a numeric code
 * in payType and highlights only that row's indicator; the pay button then hands the code as a
 * string to FrgClDaka.addOrder. onCreate inflates the layout and binds the views, so setData,
 * which writes the price and the user's reward balance into them, needs the dialog created (shown)
 * first. Until a row is tapped, payType stays -1 and paying only shows a prompt toast; the close
 * icon dismisses.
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
import com.app.taoxin.frg.FrgClDaka;
import com.mdx.framework.activity.MFragment;
import com.daltetia.shoppingcar.util.ToastHelper;

public class ClDakaZhifuDialog extends Dialog implements View.OnClickListener {
    public Context context;
    private TextView payorder_tv_yktong;

    private TextView payorder_tv_price;
    private RelativeLayout payorder_relayout_wxin;//微信
    public MFragment activity;
    private RelativeLayout payorder_relayout_yktong;//一卡通
    private RelativeLayout payorder_relayout_ali; //阿里支付
    private Button payorder_btn_zfu; //支付
    private ImageView payorder_imgv_wxin;
    private ImageView payorder_imgv_gbi; //关闭
    private ImageView payorder_imgv_ali;//阿里支付
    /**
     * Stays -1 until a row is tapped, and onClick reads -1 as nothing chosen; a code other than 5,
     * 3 or 1 passed to resetBtn is stored but leaves every indicator unselected.
     */
    private int payType = -1;//5一卡通，3微信，1阿里支付
    private ImageView payorder_imgv_yktong;

    public ClDakaZhifuDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * themeResId goes straight to Dialog; both constructors keep the context because the toast in
     * onClick needs it.
     */
    public ClDakaZhifuDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dakapay);
        initView();
        // Window attributes are set after setContentView so the dialog sits on the bottom edge,
        // spans the screen width and is only as tall as its content.
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout. Only the
     * three rows, the pay button and the close icon report to onClick; the indicator images and
     * texts get no listener.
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
     * Records t as the chosen method, then gives that method's indicator the _h background and the
     * other two _n; for example resetBtn(3) highlights payorder_imgv_wxin and resets
     * payorder_imgv_yktong and payorder_imgv_ali.
     */
    public void resetBtn(int t) {
        payType = t;
        if (t == 5) {
            payorder_imgv_yktong.setBackgroundResource(R.mipmap.bt_zhifweixz_h);
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
        } else  if (t == 3) {
            payorder_imgv_yktong.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifweixz_h);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
        } else if (t == 1) {
            payorder_imgv_yktong.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifweixz_h);
        } else {
            payorder_imgv_yktong.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifweixz_n);
        }
    }


    @Override
    public void onClick(View v) {
        // Row ids map to codes 5, 3 and 1, matching the list on payType.
        if (v.getId() == R.id.payorder_relayout_yktong) {
            resetBtn(5);
        } else if (v.getId() == R.id.payorder_relayout_wxin) {
            resetBtn(3);
        } else if (v.getId() == R.id.payorder_relayout_ali) {
            resetBtn(1);
        } else if (v.getId() == R.id.payorder_btn_zfu) {

            // -1 means no row was tapped yet. Otherwise the code is sent as text, so 5 becomes
            // "5", and activity is cast to FrgClDaka, which requires setData to have been given
            // that fragment type; this branch never dismisses the dialog.
            if (payType == -1) {
                ToastHelper.toast(context, "请选择支付方式", Toast.LENGTH_SHORT);
            } else {
                ((FrgClDaka) activity).addOrder(payType+"");
            }
        } else if (v.getId() == R.id.payorder_imgv_gbi) {
            dismiss();
        }

    }


    /**
     * Stores the fragment the pay button calls and fills the views, but does not show the dialog
     * itself; the caller must have shown it already, or the view fields set in initView are still
     * null.
     */
    public void setData(MFragment fragment, String price) {
        activity = fragment;

        payorder_tv_price.setText(price);
        // Html.fromHtml renders the font tag, so only the yen sign and F.mUser.rewardmoney appear
        // in red; the balance is concatenated exactly as stored.
        payorder_tv_yktong.setText(Html.fromHtml("可提现账户支付（可用余额<font color='#fe1717'>¥"+ F.mUser.rewardmoney+"</font>）"));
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
