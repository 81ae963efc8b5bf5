/*
 * Confirms a withdrawal before it is sent. The bank name, holder name, account number and amount
 * come from intent extras, and loaddata shows them with a bank logo and only the account's tail
 * digits. The confirm button sends the withdrawal request and switches the screen to its waiting
 * state. The finish button then opens the balance screen, closes this one and broadcasts two
 * messages.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;

public class FrgQuerentixian extends BaseFrg {
    public TextView name, tv_bankname;
    public TextView tv_weihao;
    public TextView tv_jine;
    public RelativeLayout rl_wait;
    public Button btn_queren, btn_wancheng;
    /**
     * Intent extras stored here so onClick can send the same values with the request.
     */
    private String bankName, userName, account, jine;
    public ImageView iv_bankimg;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_querentixian);
        bankName = getActivity().getIntent().getStringExtra("tv_bankname");
        userName = getActivity().getIntent().getStringExtra("et_name");
        account = getActivity().getIntent().getStringExtra("et_account");
        jine = getActivity().getIntent().getStringExtra("et_jine");

        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {

        name = (TextView) findViewById(R.id.name);
        iv_bankimg = (ImageView) findViewById(R.id.iv_bankimg);
        tv_bankname = (TextView) findViewById(R.id.tv_bankname);
        tv_weihao = (TextView) findViewById(R.id.tv_weihao);
        tv_jine = (TextView) findViewById(R.id.tv_jine);
        rl_wait = (RelativeLayout) findViewById(R.id.rl_wait);
        btn_queren = (Button) findViewById(R.id.btn_queren);

        btn_wancheng = (Button) findViewById(R.id.btn_wancheng);

        // Both buttons reach onClick through the helper's wrapper rather than by registering this
        // fragment directly.
        btn_queren.setOnClickListener(Helper.delayClickLitener(this));
        btn_wancheng.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

        name.setText(userName);
        tv_jine.setText(jine + "元");
        // A String switch needs bankName to be non-null. A name outside the four cases leaves the
        // bank label and logo as the layout set them.
        switch (bankName) {
            case "中国农业银行":
                tv_bankname.setText("中国农业银行");
                // The cast needs the resource to load as a BitmapDrawable, or it fails at runtime.
                iv_bankimg.setImageBitmap(((BitmapDrawable) getResources().getDrawable(R.drawable.ic_nyyh_n)).getBitmap());
                break;
            case "中国工商银行":
                tv_bankname.setText("中国工商银行");
                iv_bankimg.setImageBitmap(((BitmapDrawable) getResources().getDrawable(R.drawable.ic_gsyh_n)).getBitmap());
                break;
            case "中国建设银行":
                tv_bankname.setText("中国建设银行");
                iv_bankimg.setImageBitmap(((BitmapDrawable) getResources().getDrawable(R.drawable.ic_txjhb_n)).getBitmap());
                break;
            case "中国银行":
                tv_bankname.setText("中国银行");
                iv_bankimg.setImageBitmap(((BitmapDrawable) getResources().getDrawable(R.drawable.ic_zgyy_n)).getBitmap());
                break;
        }
        // only the last four digits of the account are shown
        if (account.length() > 4) {
            // Example: "6222021234567890" has length 16, so substring(12, 16) gives "7890" and the
            // label reads "(7890)". A null account would fail on length().
            tv_weihao.setText("(" + account.substring(account.length() - 4, account.length()) + ")");
        } else {
            // Accounts of four characters or fewer are shown whole, e.g. "123" becomes "(123)".
            tv_weihao.setText("(" + account + ")");
        }
    }

    @Override
    public void onClick(View v) {

        if (R.id.btn_queren == v.getId()) {
            // Arguments go in the order bank name, account, amount, holder name. The view switch
            // below runs right after the request is issued, not in the ExportMoney callback.
            ApisFactory.getApiMExportMoney().load(getActivity(), this, "ExportMoney", bankName, account
                    , jine, userName);
            btn_queren.setVisibility(View.GONE);
            rl_wait.setVisibility(View.VISIBLE);
            btn_wancheng.setVisibility(View.VISIBLE);
        }
        if (R.id.btn_wancheng == v.getId()) {

            // The balance screen is opened before this one finishes. The two broadcasts then go to
            // "FrgRollOut,FrgYue" with code 100 and to "FrgWode" with code 11.
            Helper.startActivity(getContext(), FrgYue.class, TitleAct.class);

            finish();

            Frame.HANDLES.sentAll("FrgRollOut,FrgYue", 100, null);

            Frame.HANDLES.sentAll("FrgWode", 11, "");
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("确认提现信息");
    }

    /**
     * Its name matches the callback string given with the withdrawal request; the screen state
     * stays as the confirm click left it.
     */
    public void ExportMoney(MRet mRet, Son son) {
    }


}
