/*
 * Lets a user enter an amount to pay a store in person, shows the VIP saving on that amount, and
 * lists the store's recent direct orders. The store id and branch id come from the hosting
 * activity's intent. loaddata then requests the store detail, the paged order list and the VIP
 * info; the detail and VIP replies arrive in MStoreDetail and V2MStoreVipInfoExt, the names passed
 * as tag strings to load. The VIP reply fills zkou and s_storenum, which the amount watcher reads
 * on every edit. Submitting needs both an amount and a loaded store title, then opens the
 * payment-info page and clears the form.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfToStorePay;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MStore;
import com.daltetia.fx.proto.MStoreVipInfoExt;
import com.daltetia.shoppingcar.F;

/**
 * 到店付
 *
 */
public class FrgClTostorePay extends BaseFrg {

    public EditText et_money; // 金额
    public TextView tostorepay_tv_vip;
    public Button btn_submit;//  点击提交

    /**
     * Store id from the intent extra "mid"; it goes into every request here and is passed on as
     * "ids" on submit.
     */
    private String mid; //店铺id
    /**
     * Branch id from the intent; getStringExtra can give null here, so onClick turns null, "null"
     * or an empty value into "" before passing it on.
     */
    private String branchid = "";
    /**
     * Store detail set by MStoreDetail; stays null until that reply succeeds, and while it is null
     * or has no title the submit button does nothing.
     */
    MStore mSon;
    public MPageListView mPageListView;
    public TextView tv_to_store_pay_num; // 笔数
    public TextView tv_show_recent; //显示最近付款
    public LinearLayout tostorepay_llayout_all;

    /**
     * Discount in tenths as the saving formula reads it, e.g. 8.5 means paying 85%; stays 0 until
     * the VIP reply carries a non-empty discount.
     */
    private double zkou = 0; //折扣
    /**
     * VIP store count as text, set from the VIP reply; empty until then.
     */
    private String s_storenum = ""; // 多少家商户

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_tostore_pay);
        mid = getActivity().getIntent().getStringExtra("mid");
        branchid = getActivity().getIntent().getStringExtra("branchid");

        initView();
        loaddata();

    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tostorepay_llayout_all = (LinearLayout) findViewById(R.id.tostorepay_llayout_all);
        et_money = (EditText) findViewById(R.id.et_money);
        tostorepay_tv_vip = (TextView) findViewById(R.id.tostorepay_tv_vip);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        tv_to_store_pay_num = (TextView) findViewById(R.id.tv_to_store_pay_num);
        tv_show_recent = (TextView) findViewById(R.id.tv_show_recent);
        mPageListView = (MPageListView) findViewById(R.id.mPageListView);

        // Clicks on submit go through the wrapper from Helper.delayClickLitener and are handled in
        // onClick below.
        btn_submit.setOnClickListener(Helper.delayClickLitener(this));

        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field restores the general VIP offer text, built from the last zkou and
                // s_storenum.
                if (TextUtils.isEmpty(s.toString())) {
                    et_money.requestFocus();
                    tostorepay_tv_vip.setText(Html.fromHtml("本店VIP享<font color="
                            + "'#ec3d32'" + ">" + zkou + "</font>" +
                            "折，VIP享" + "<font color="
                            + "'#ec3d32'" + ">" + s_storenum + "</font>" +
                            "家商户最高折扣。" + "<font color="
                            + "'#ec3d32'" + ">" + "立即成为VIP " + "</font>"));

                } else {
                    try {
                        // Saving = amount × (1 − zkou/10): with 200 entered and zkou 8.5, 200 ×
                        // 0.15 = 30, shown after F.go2Wei. Text that Double cannot parse, such as
                        // a lone ".", throws into the catch below and leaves the label and button
                        // as they were.
                        double s_zk_total = Double.valueOf(s.toString()).doubleValue() * (1 - (zkou / 10));
                        tostorepay_tv_vip.setText(Html.fromHtml("VIP支付优惠<font color="
                                + "'#ec3d32'" + ">" + F.go2Wei(s_zk_total) + "</font>" +
                                "元，VIP享" + "<font color="
                                + "'#ec3d32'" + ">" + s_storenum + "</font>" +
                                "家商户最高折扣。" + "<font color="
                                + "'#ec3d32'" + ">" + "立即成为VIP " + "</font>"));

                        // The button echoes the typed text, not the discounted figure.
                        btn_submit.setText("去支付 ¥ " + s.toString());

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            }
        });

    }

    public void loaddata() {
        ApisFactory.getApiMStoreDetail().load(getContext(), this, "MStoreDetail", mid);
        // The list pages through this store's direct orders, with DfToStorePay building the rows.
        mPageListView.setApiUpdate(ApisFactory.getApiMStoreDirectOrder().set(mid));
        mPageListView.setDataFormat(new DfToStorePay());
        mPageListView.reload();
        //获取会员信息和折扣多少
        ApisFactory.getApiV2MStoreVipInfoExt().load(getActivity(), this, "V2MStoreVipInfoExt", mid);
    }

    public void V2MStoreVipInfoExt(Son son) {
        // Only a reply with error 0 changes anything; otherwise the label keeps its layout text
        // and zkou stays as it was.
        if (son.getError() == 0) {
            final MStoreVipInfoExt sonnn = (MStoreVipInfoExt) son.getBuild();
            Drawable nav_up = getActivity().getResources().getDrawable(R.mipmap.ic_hongsjiantou);
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size first.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            // When viplevel is null nothing below runs: no offer text, arrow or click handler is
            // set.
            if (sonnn.viplevel != null) {
                // A missing or empty discount keeps the previous zkou, while the label below still
                // prints the raw discount field.
                if (sonnn.discount != null && !sonnn.discount.equals("")) {
                    zkou = Double.valueOf(sonnn.discount).doubleValue(); //折扣率
                }
                s_storenum = String.valueOf(sonnn.vipstorenum); //商家数
                tostorepay_tv_vip.setText(Html.fromHtml("本店VIP享<font color="
                        + "'#ec3d32'" + ">" + sonnn.discount + "</font>" +
                        "折，VIP享" + "<font color="
                        + "'#ec3d32'" + ">" + sonnn.vipstorenum + "</font>" +
                        "家商户最高折扣。" + "<font color="
                        + "'#ec3d32'" + ">" + "立即成为VIP " + "</font>"));
                tostorepay_tv_vip.setCompoundDrawables(null, null, nav_up, null);
                //vip折扣
                tostorepay_tv_vip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the offer text opens the VIP purchase page FrgClBuyvip inside a
                        // TitleAct.
                        Helper.startActivity(getActivity(), FrgClBuyvip.class, TitleAct.class);
                    }
                });
            }
        }
    }

    public void MStoreDetail(Son son) {
        // The title is used both for the header and as the "storename" extra; onClick will not
        // navigate until it is set.
        if (son.getError() == 0 && son.getBuild() != null) {
            mSon = (MStore) son.getBuild();
            mHeadlayout.setTitle(mSon.title);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_submit: // 点击提交，跳转到填写信息页面，带参数支付
                // Blank or whitespace-only input is ignored.
                if (et_money.getText().toString().trim().length() <= 0) {
                    return;
                } else {
                    //跳转

                    if (branchid == null || branchid.equals("null") || branchid.equals("")) {
                        branchid = "";
                    }
                    if (mSon != null && mSon.title != null && !mSon.title.equals("")) {
                        // The amount is passed as the trimmed typed text under "money", the store
                        // id as "ids".
                        Helper.startActivity(getContext(), FrgClPayinfo.class, TitleAct.class,
                                "ids", mid, "branchid", branchid, "money", et_money.getText().toString().trim(),
                                "storename", mSon.title);

                        //清空文本输入
                        et_money.setText("");
                        // Clearing the text above fires afterTextChanged with empty input, which
                        // restores the offer text; the hint and button label are reset here by
                        // hand.
                        et_money.setHint("输入金额");
                        btn_submit.setText("去支付");

                    }

                }
                break;

        }
    }

    @Override
    public void disposeMsg(int what, Object returnObj) {
        super.disposeMsg(what, returnObj);
        switch (what) {

            // Order count line, with the number taken from returnObj.toString() and coloured with
            // R.color._A.
            case 1001: // 到店付  笔数
                tv_to_store_pay_num.setText(Html.fromHtml("到店付 <font color=" + getContext().getResources().getColor(R.color._A) + ">" +
                        returnObj.toString() + "</font>  单"));
                break;

            // Message 107 closes this screen.
            case 107:
                this.finish();
                break;

        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
    }
}
