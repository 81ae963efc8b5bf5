/*
 * Runs a withdrawal form: the caller passes the available balance as the "money" extra, and the
 * account info is loaded each time the screen resumes. The user picks a payout method, which is
 * kept in type, enters an amount and submits. Submitting checks that the amount is not blank; when
 * method 2 is chosen with no bound account, a dialog offers to open FrgClBindali instead of
 * sending. A successful apply notifies FrgClKetixian with code 1003 and closes the screen.
 */
package com.app.taoxin.frg;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MTaobaokeDrawInfo;

public class FrgClZhanghutxian extends BaseFrg {
    public RelativeLayout zhuanghutxian_relayout_name;
    public LinearLayout zhuanghutxian_llayout_yktong;
    public LinearLayout zhuanghutxian_llayout_ali;
    public ImageView zhuanghutxian_imgv_ali;
    public TextView zhuanghutxian_tv_name;
    public TextView zhuanghutxian_tv_num;
    public EditText zhuanghutxian_edt_price;
    public TextView zhuanghutxian_tv_ktxian;
    public TextView zhuanghutxian_tv_fwfei;
    public TextView zhuanghutxian_tv_alltxian;
    public TextView zhuanghutxian_tv_jsri;
    public TextView zhuanghutxian_tv_txian;
    public ImageView zhuanghutxian_imgv_yktong;
    /**
     * Payout method sent with the apply request, 1 or 2 as the click handler sets it; it starts at
     * 2, so the method-2 row counts as chosen until the other row is tapped.
     */
    private double type = 2;
    private String money;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_zhanghutxian);
        // This is null when the launcher gives no "money" extra; findVMethod then leaves the
        // balance label unset and the fill-all button without a listener.
        money = getActivity().getIntent().getStringExtra("money");
        initView();
    }

    @Override
    protected void resume() { // 可见时自动运行
        super.resume();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        zhuanghutxian_relayout_name = ((RelativeLayout) findViewById(R.id.zhuanghutxian_relayout_name));
        zhuanghutxian_tv_alltxian = ((TextView) findViewById(R.id.zhuanghutxian_tv_alltxian));
        zhuanghutxian_llayout_yktong = ((LinearLayout) findViewById(R.id.zhuanghutxian_llayout_yktong));
        zhuanghutxian_imgv_yktong = ((ImageView) findViewById(R.id.zhuanghutxian_imgv_yktong));
        zhuanghutxian_llayout_ali = ((LinearLayout) findViewById(R.id.zhuanghutxian_llayout_ali));
        zhuanghutxian_imgv_ali = ((ImageView) findViewById(R.id.zhuanghutxian_imgv_ali));
        zhuanghutxian_tv_name = ((TextView) findViewById(R.id.zhuanghutxian_tv_name));
        zhuanghutxian_tv_num = ((TextView) findViewById(R.id.zhuanghutxian_tv_num));
        zhuanghutxian_edt_price = ((EditText) findViewById(R.id.zhuanghutxian_edt_price));
        zhuanghutxian_tv_ktxian = ((TextView) findViewById(R.id.zhuanghutxian_tv_ktxian));
        zhuanghutxian_tv_fwfei = ((TextView) findViewById(R.id.zhuanghutxian_tv_fwfei));
        zhuanghutxian_tv_price = ((TextView) findViewById(R.id.zhuanghutxian_tv_price));
        zhuanghutxian_tv_txian = ((TextView) findViewById(R.id.zhuanghutxian_tv_txian));
        zhuanghutxian_tv_jsri = ((TextView) findViewById(R.id.zhuanghutxian_tv_jsri));
        zhuanghutxian_tv_txian.setOnClickListener(this);
        zhuanghutxian_llayout_yktong.setOnClickListener(this);
        zhuanghutxian_llayout_ali.setOnClickListener(this);
        zhuanghutxian_relayout_name.setOnClickListener(this);
        // The fill-all listener is only attached when a balance was passed, so without it that
        // button does nothing.
        if (money != null) {
            zhuanghutxian_tv_ktxian.setText("可提现余额¥ " + money);
            zhuanghutxian_tv_alltxian.setOnClickListener(this);
        }

        LoadingShow = true;
    }

    public void loaddata() {
        ApisFactory.getApiV2MTaobaokeDrawInfo().load(getActivity(), this, "V2MTaobaokeDrawInfo");
    }

    public TextView zhuanghutxian_tv_price;
    public MTaobaokeDrawInfo rent;

    public void V2MTaobaokeDrawInfo(com.mdx.framework.server.api.Son son) {
        if (son.getError() == 0) {
            rent = (MTaobaokeDrawInfo) son.getBuild();
            // An empty account leaves the row's visibility and texts as they were; the submit
            // check uses the same null-or-empty test.
            if (rent.account != null && !rent.account.equals("")) {
                zhuanghutxian_llayout_ali.setVisibility(View.VISIBLE);
                zhuanghutxian_tv_name.setText(rent.name);
                zhuanghutxian_tv_num.setText(rent.account);
            }
        }
    }

    public void V2TaobaokeApplyDraw(com.mdx.framework.server.api.Son son) {
        if (son.getError() == 0) {
            MRet ret = (MRet) son.getBuild();
            Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
            // Code 1003 is sent with an empty payload to the handlers registered as FrgClKetixian
            // before this activity finishes; a nonzero error shows no message and keeps the form
            // open.
            Frame.HANDLES.sentAll("FrgClKetixian", 1003, "");
            getActivity().finish();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.zhuanghutxian_tv_txian) {
            // Only a blank amount is rejected; the trimmed text is sent without parsing, so input
            // such as " 12.5 " goes out as "12.5".
            if (zhuanghutxian_edt_price.getText().toString().trim().equals("")) {
                Toast.makeText(getActivity(), "请输入金额", Toast.LENGTH_SHORT).show();
                return;
            }
            // This also catches a submit made before the account info has loaded, since rent is
            // still null then.
            if (type == 2 && (rent == null || rent.account == null || rent.account.equals(""))) {
                new AlertDialog.Builder(getActivity())
                        .setTitle("温馨提示")
                        .setMessage("您还未绑定支付宝账号，是否去绑定？")
                        .setPositiveButton("是",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // After binding and returning, resume reloads the account,
                                        // so the next submit can pass this check.
                                        Helper.startActivity(getActivity(),
                                                FrgClBindali.class, TitleAct.class);
                                        dialog.dismiss();
                                    }
                                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                        .show();
                return;
            }
            // The response is handled by the method named V2TaobaokeApplyDraw.
            ApisFactory.getApiV2TaobaokeApplyDraw().load(getActivity(), this, "V2TaobaokeApplyDraw", zhuanghutxian_edt_price.getText().toString().trim(), type);
        } else if (v.getId() == R.id.zhuanghutxian_llayout_ali) {//1: 普通，2: 支付宝
            type = 2;
            // The _h image marks the chosen row and _n the other; the yktong branch below swaps
            // them.
            zhuanghutxian_imgv_yktong.setBackgroundResource(R.mipmap.bt_zhuanzong_n);
            zhuanghutxian_imgv_ali.setBackgroundResource(R.mipmap.bt_zhuanzong_h);
        } else if (v.getId() == R.id.zhuanghutxian_llayout_yktong) {
            type = 1;
            zhuanghutxian_imgv_yktong.setBackgroundResource(R.mipmap.bt_zhuanzong_h);
            zhuanghutxian_imgv_ali.setBackgroundResource(R.mipmap.bt_zhuanzong_n);
        } else if (v.getId() == R.id.zhuanghutxian_tv_alltxian) {
            // The balance string is copied into the field as passed, without reformatting.
            zhuanghutxian_edt_price.setText(money);
        } else if (v.getId() == R.id.zhuanghutxian_relayout_name) {
            Helper.startActivity(getActivity(),
                    FrgClBindali.class, TitleAct.class);
        }

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("账户提现");
    }
}
