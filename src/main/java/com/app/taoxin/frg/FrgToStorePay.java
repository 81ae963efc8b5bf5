/*
 * Runs an in-store payment screen: the user types a spending total and an optional
 * non-discountable part, and the fragment asks the server, step by step, how much is left to pay.
 * Closing the soft keyboard is detected through layout height changes, and it starts a chain of
 * replies. The order calculation yields the store's activity discount, the usable coupons are
 * fetched with the first one applied, the union-coupon deduction is taken off, and the
 * member-savings query runs. Shared Double fields carry the running amounts and the share red
 * packet between these callbacks. Submitting either creates the order directly when nothing is
 * left to pay or opens a payment screen with the computed amounts.
 */
package com.app.taoxin.frg;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfToStorePay;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MStoreDirectOrder;
import com.daltetia.common.proto.MUnionCouponDiscountList;
import com.daltetia.common.proto.MVipDiscount;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MDirectOrderExt;
import com.daltetia.fx.proto.MShareRedpacket;
import com.daltetia.fx.proto.MStore;
import com.daltetia.fx.proto.MStoreVipInfoExt;
import com.daltetia.fx.proto.apis.ApiMCalcDirectOrder;
import com.daltetia.fx.proto.apis.ApiMCreateDirectOrder;
import com.daltetia.fx.proto.apis.ApiMStoreDetail;
import com.daltetia.shoppingcar.F;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as a layout-change listener on the root layout so keyboard open and close can be
 * inferred from how far the bottom edge moves.
 */
public class FrgToStorePay extends BaseFrg implements View.OnLayoutChangeListener {
    public Button btn_submit;
    public TextView tv_red_packet_amount;

    public LinearLayout tostorepay_llayout_all;
    public LinearLayout ll_youhui_list;
    public LinearLayout ll_manjian;
    public TextView tv_manjian;
    public LinearLayout ll_foliquan_dkou;
    public TextView tv_foliquan_num;
    public LinearLayout ll_new_user;
    public TextView tv_new_user_tip;
    public LinearLayout ll_noyouhui;
    public EditText et_money;
    public EditText et_vip_money;
    public LinearLayout ll_daijinquan;
    public LinearLayout ll_red_packet;//红包
    public ImageView iv_open_close;
    public View v_divider_12, v_divider_13;
    public TextView tv_orderjian, tv_daijinquan, tv_manjian_tip;
    public TextView tv_jian;
    public RelativeLayout rl_manjian_info;
    public TextView tv_man, tv_need_sub;
    public TextView tostorepay_tv_schao, tostorepay_tv_vip;//省超、vip信息
    public RelativeLayout rl_dianpu_youhui;//优惠信息
    public TextView tv_youhui_info;//优惠信息内容
    public ImageView youhui_line;
    /**
     * Shown when a recalculation request is sent. It is dismissed in MCalcDirectOrder (zero
     * branch), in MSelectMyCouponList when coupons exist, and in V2MUserUnionCouponInfo.
     */
    private ProgressDialog progressDialog;

    public TextView tv_to_store_pay_num;//到店记录
    public MPageListView mPageListView;
    /**
     * Total returned by the server's order calculation for the typed amount and the
     * non-discountable part.
     */
    private Double sumMoney = 0.0;
    private Double vipMoney = 0.0;
    /**
     * Non-discountable amount kept as text. It is reset to "0.0" when that field is empty and
     * otherwise holds vipMoney.toString(). Every Double.valueOf(fixed) below relies on it staying
     * parseable.
     */
    private String fixed = "0.0";
    /**
     * Coupons from the last non-empty coupon-list reply; at most the first four are shown as rows.
     */
    private List<MCoupon> list = new ArrayList<>();
    /**
     * Set to the chosen row's coupon value, or 0.0 when the no-coupon row is picked.
     */
    private Double needToSub = 0.0;//优惠券金额
    /**
     * True means the next tap on the coupon header opens the list. Each tap flips it.
     */
    private boolean openOrCloseCouponList = true;
    /**
     * Amount still to pay on the discountable part, after activity discount, red packet, coupon
     * and union coupons. It is forced to 0.0 rather than left negative in the rounding branches.
     */
    private Double finalToPayMoney = 0.0;
    /**
     * finalToPayMoney plus fixed. Submit compares this against zero to choose between a direct
     * order and the payment screen.
     */
    private Double finalPayMoney = 0.0;
    /**
     * Id of the selected coupon; empty when no coupon is used or none are available.
     */
    private String userCouponId = "";
    /**
     * Activity discount derived as typed amount minus the server total, e.g. typed 100 and total
     * 90 give 10.
     */
    private Double storeHuoDongMoney = 0.0;
    /**
     * Stays 0.0 unless the red packet reply reports a positive amount.
     */
    private Double redPacketMoney = 0.0;
    private String redPacketId = "";
    /**
     * Union coupon ids joined with a trailing comma, e.g. "a,b,". It is empty when none apply.
     */
    private String unionCouponId = "";
    private String branchid = "";
    private int directToStorePaySum;

    private ApiMCalcDirectOrder apiMCalcDirectOrder;
    private ApiMStoreDetail apiMStoreDetail;
    protected ApiMCreateDirectOrder apiMCreateDirectOrder;
    private String mid;
    public TextView tv_show_recent;
    private List<MStoreDirectOrder> mStoreDirectOrderList;

    // 判断软键盘弹出的高度阈值
    private int keyHeight = 0;
    /**
     * Read once when the views are bound; keyHeight is a third of it.
     */
    private int screenHeight = 0;
    /**
     * Set only by onLayoutChange. While true, the first submit tap just hides the keyboard, and
     * the close that follows triggers the recalculation.
     */
    public boolean isKeybord = false;//默认键盘关闭状态

    @Override
    protected void create(Bundle savedInstanceState) {
        // Layout must be set before initView looks up views. loaddata then needs those views for
        // its listeners, so the order of these calls matters.
        setContentView(R.layout.frg_tostore_pay);
        // Store id used by every request on this screen; branchid is passed through to order
        // creation.
        mid = getActivity().getIntent().getStringExtra("mid");
        branchid = getActivity().getIntent().getStringExtra("branchid");
        directToStorePaySum = getActivity().getIntent().getIntExtra("directToStorePaySum", 0);
        initView();
        loaddata();
        super.create(savedInstanceState);
    }

    private void initView() {
        findVMethod();
    }

    /**
     * Tag 107 closes the screen, which MCreateDirectOrder broadcasts after a successful order. Tag
     * 1001 shows the count of in-store payments in the highlight colour, taken from obj's string
     * form.
     */
    @Override
    public void disposeMsg(int tag, Object obj) {
        super.disposeMsg(tag, obj);
        switch (tag) {
            case 107:
                finish();
                break;
            case 1001:
                tv_to_store_pay_num.setText(Html.fromHtml("到店付 <font color=" + getContext().getResources().getColor(R.color._A) + ">" + obj.toString() + "</font>  单"));
                break;
        }
    }

    /**
     * Binds all views and the coupon-header toggle. It also computes the keyboard threshold and
     * builds the progress dialog, so it must run before onResume registers the layout listener.
     */
    private void findVMethod() {
        tostorepay_llayout_all = (LinearLayout) findViewById(R.id.tostorepay_llayout_all);
        et_money = (EditText) findViewById(R.id.et_money);
        v_divider_12 = findViewById(R.id.v_divider_12);
        tv_manjian = (TextView) findViewById(R.id.tv_manjian);
        tv_orderjian = (TextView) findViewById(R.id.tv_orderjian);
        tv_daijinquan = (TextView) findViewById(R.id.tv_daijinquan);
        v_divider_13 = findViewById(R.id.v_divider_13);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        ll_noyouhui = (LinearLayout) findViewById(R.id.ll_noyouhui);
        iv_open_close = (ImageView) findViewById(R.id.iv_open_close);
        ll_daijinquan = (LinearLayout) findViewById(R.id.ll_daijinquan);
        et_vip_money = (EditText) findViewById(R.id.et_vip_money);
        ll_manjian = (LinearLayout) findViewById(R.id.ll_manjian);
        ll_new_user = (LinearLayout) findViewById(R.id.ll_new_user);
        tv_manjian_tip = (TextView) findViewById(R.id.tv_manjian_tip);
        ll_foliquan_dkou = (LinearLayout) findViewById(R.id.ll_foliquan_dkou);
        tv_foliquan_num = (TextView) findViewById(R.id.tv_foliquan_num);

        tostorepay_tv_schao = (TextView) findViewById(R.id.tostorepay_tv_schao);
        tv_new_user_tip = (TextView) findViewById(R.id.tv_new_user_tip);
        tostorepay_tv_vip = (TextView) findViewById(R.id.tostorepay_tv_vip);
        // The tag holds the expand state of the extra-options row. The click handler casts
        // getTag() to Boolean, so it must be set here before any tap.
        iv_open_close.setTag(false);
        rl_manjian_info = (RelativeLayout) findViewById(R.id.rl_manjian_info);
        tv_man = (TextView) findViewById(R.id.tv_man);
        tv_jian = (TextView) findViewById(R.id.tv_jian);
        tv_need_sub = (TextView) findViewById(R.id.tv_need_sub);
        rl_dianpu_youhui = (RelativeLayout) findViewById(R.id.rl_dianpu_youhui);
        tv_youhui_info = (TextView) findViewById(R.id.tv_youhui_info);
        ll_youhui_list = (LinearLayout) findViewById(R.id.ll_youhui_list);
        youhui_line = (ImageView) findViewById(R.id.youhui_line);
        ll_red_packet = (LinearLayout) findViewById(R.id.ll_red_packet);
        tv_red_packet_amount = (TextView) findViewById(R.id.tv_red_packet_amount);
        //更多优惠券
        rl_dianpu_youhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opening re-runs showYouHuiList, which re-selects the first coupon and
                // recalculates. Any other selection is therefore reset each time the list is
                // reopened.
                if (openOrCloseCouponList) {
                    //打开
                    ll_youhui_list.setVisibility(View.VISIBLE);
                    showYouHuiList(list);
                } else {
                    //关闭
                    ll_youhui_list.setVisibility(View.GONE);
                }
                openOrCloseCouponList = !openOrCloseCouponList;
            }
        });

        tv_to_store_pay_num = (TextView) findViewById(R.id.tv_to_store_pay_num);
        tv_show_recent = (TextView) findViewById(R.id.tv_show_recent);
        mPageListView = (MPageListView) findViewById(R.id.mPageListView);

        //判断键盘弹出的高度阈值
        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();//屏幕高度
        // A bottom-edge change larger than this counts as the keyboard opening or closing, e.g.
        // screen height 1920 gives a threshold of 640.
        keyHeight = screenHeight / 3;
        // Created once and reused for every recalculation.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("等待中...");
    }

    @Override
    public void onResume() {
        super.onResume();
        // From here on, every layout pass of the root view reaches onLayoutChange.
        tostorepay_llayout_all.addOnLayoutChangeListener(this);
    }


    /**
     * Fires the independent startup requests: store title, share red packet, recent in-store
     * orders and VIP info. It also wires the click handlers. The calculation API object is only
     * obtained here and is loaded later from onLayoutChange.
     */
    public void loaddata() {
        apiMStoreDetail = ApisFactory.getApiMStoreDetail();
        // The string given to each load equals the name of the Son-taking method in this class
        // that handles that reply, e.g. "MStoreDetail" and MStoreDetail below.
        apiMStoreDetail.load(getContext(), this, "MStoreDetail", mid);

        // Kept in a field because onLayoutChange reuses it for every recalculation.
        apiMCalcDirectOrder = ApisFactory.getApiMCalcDirectOrder();

        //查询我的分享红包
        ApisFactory.getApiMMyShareRedpacket().load(getContext(), this, "MMyShareRedpacket");

        //多种方式切换
        this.iv_open_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the tag is true, the options row is hidden and the plus icon shown. When
                // false, the row is shown with the minus icon, after which the tag is inverted.
                if (((Boolean) iv_open_close.getTag())) {
                    v_divider_13.setVisibility(View.VISIBLE);
                    ll_noyouhui.setVisibility(View.GONE);
                    iv_open_close.setImageResource(R.drawable.hlj_ic_jia_n);
                } else {
                    v_divider_13.setVisibility(View.GONE);
                    ll_noyouhui.setVisibility(View.VISIBLE);
                    iv_open_close.setImageResource(R.drawable.hlj_ic_jian_n);
                }
                iv_open_close.setTag(!((Boolean) iv_open_close.getTag()));
            }
        });
        ll_daijinquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgFxYouhuiquan.class, TitleAct.class, "title", "代金券");
            }
        });

        //需要支付的值
        btn_submit.setText("确认支付   ￥" + F.go2Wei(finalToPayMoney));

        //确认支付
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens with an empty total. Both conditions are evaluated because the
                // single bar does not short-circuit.
                if (et_money.getText().toString().equals("") | finalToPayMoney < 0) {
                    return;
                }
                // With the keyboard up, this tap only hides it; the resulting layout change
                // recalculates amounts before a later tap submits.
                if (isKeybord) {
                    F.hideSoftInput(getActivity(), btn_submit);
                } else {
                    // Nothing left to pay, so the order is created at once with the current
                    // coupon, red packet (null when its id is empty), union coupons and branch.
                    // MCreateDirectOrder handles the reply.
                    if (finalPayMoney <= 0) {
                        com.daltetia.common.proto.ApisFactory.getApiMCreateDirectOrder().load(getContext(), FrgToStorePay.this, "MCreateDirectOrder", mid, et_money.getText().toString().trim(), fixed, 1.0, 0.0, 0.0, -1.0, userCouponId, TextUtils.isEmpty(redPacketId) ? null : redPacketId, unionCouponId, branchid, 0.0);
                    } else {
                        // Otherwise the payment screen gets the typed total, finalPayMoney as both
                        // alltotal and price, and the ids of every applied discount. A null
                        // branchid becomes an empty string.
                        Helper.startActivity(getContext(), FrgToStorePayAct.class, NoTitleAct.class,
                                "title", "支付",
                                "storeId", mid,
                                "inputprice", et_money.getText().toString().trim(),
                                "alltotal", "" + F.go2Wei(finalPayMoney),
                                "price", "" + F.go2Wei(finalPayMoney),
                                "fixed", fixed,
                                "userCouponId", userCouponId,
                                "redPacketId", redPacketId,
                                "unioncouponid", unionCouponId,
                                "branchid", branchid == null ? "" : branchid);
                    }
                }
            }
        });
        //最新到店记录
        mPageListView.setApiUpdate(ApisFactory.getApiMStoreDirectOrder().set(mid));
        // Recent in-store orders of this store are listed with the DfToStorePay format, and reload
        // starts the first page.
        mPageListView.setDataFormat(new DfToStorePay());
        mPageListView.reload();

        //省超VIP
        ApisFactory.getApiV2MStoreVipInfoExt().load(getActivity(), this, "V2MStoreVipInfoExt", mid);
    }

    //省超VIP
    public void V2MStoreVipInfoExt(Son son) {
        // Any VIP level above 0 gets the plain text. A missing or zero level gets a call to
        // action, a right-side arrow and a click that opens the VIP purchase screen.
        if (son.getError() == 0) {
            MStoreVipInfoExt mStoreVipInfoExt = (MStoreVipInfoExt) son.getBuild();

            Drawable nav_up = getActivity().getResources().getDrawable(R.mipmap.ic_hongsjiantou);
            // setCompoundDrawables draws a drawable only within bounds already set on it, so the
            // arrow is sized to its intrinsic minimum first.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());

            //用户vip等级>0时,vip显示文案
            if (mStoreVipInfoExt.viplevel != null && mStoreVipInfoExt.viplevel > 0) {
                tostorepay_tv_vip.setText(Html.fromHtml("VIP享<font color='#ec3d32'>" + mStoreVipInfoExt.vipstorenum + "</font>家商户最高折扣，本店享<font color='#ec3d32'>" + mStoreVipInfoExt.discount + "</font>折补贴。"));
                // Clears the arrow in case the text view showed it before.
                tostorepay_tv_vip.setCompoundDrawables(null, null, null, null);
            } else {
                tostorepay_tv_vip.setText(Html.fromHtml("VIP享<font color='#ec3d32'>" + mStoreVipInfoExt.vipstorenum + "</font>家商户最高折扣，本店享<font color='#ec3d32'>" + mStoreVipInfoExt.discount + "</font>折补贴。<font color='#ec3d32'>立即成为VIP</font>"));
                tostorepay_tv_vip.setCompoundDrawables(null, null, nav_up, null);
                tostorepay_tv_vip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helper.startActivity(getActivity(), FrgClBuyvip.class, TitleAct.class);
                    }
                });
            }


        }
    }

    //按钮确认支付延时
    public void setSumit() {
        // Re-enables submit one second later through a Handler on the calling thread's looper. It
        // is called where a calculation step ends, or immediately when a recalculation starts
        // without disabling the button.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                btn_submit.setEnabled(true);
            }
        }, 1000);
    }

    //联盟券抵扣信息
    public void V2MUserUnionCouponInfo(Son son) {
        // Only a successful reply updates anything; on error the progress dialog and the amounts
        // are left as they were.
        if (son.getError() == 0) {
            MUnionCouponDiscountList mUnionCouponDiscountList = (MUnionCouponDiscountList) son.getBuild();
            progressDialog.dismiss();
            // Non-empty list: ids are concatenated and the total value is shown as a deduction.
            // Example: finalToPayMoney 50, total 12.5 and fixed 20 give 37.5 to pay and 57.5 in
            // all.
            if (mUnionCouponDiscountList.list.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < mUnionCouponDiscountList.list.size(); i++) {
                    builder.append(mUnionCouponDiscountList.list.get(i).id + ",");
                }
                unionCouponId = builder.toString();
                ll_foliquan_dkou.setVisibility(View.VISIBLE);
                tv_foliquan_num.setText(Html.fromHtml("实物价值<font color='#ff0000'> \u00a5" + mUnionCouponDiscountList.total + "</font>"));

                // A deduction that covers everything clamps the discountable part to 0, leaving
                // only the fixed part to pay.
                if (Double.valueOf(finalToPayMoney) - Double.valueOf(mUnionCouponDiscountList.total) <= 0) {
                    try {
                        finalToPayMoney = 0.0;
                        finalPayMoney = finalToPayMoney + Double.valueOf(fixed);
                        btn_submit.setText("确认支付   ￥" + F.go2Wei(finalPayMoney));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Rounded to two decimals by scaling by 100, rounding and dividing back.
                    finalToPayMoney = Math.round((Double.valueOf(finalToPayMoney) - Double.valueOf(mUnionCouponDiscountList.total)) * 100.0) / 100.0;

                    try {
                        finalPayMoney = finalToPayMoney + Double.valueOf(fixed);
                        btn_submit.setText("确认支付   ￥" + F.go2Wei(finalPayMoney));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // No union coupons apply, so the id is cleared and the row hidden, and the total
                // is just finalToPayMoney plus fixed.
                unionCouponId = "";
                try {
                    finalPayMoney = finalToPayMoney + Double.valueOf(fixed);
                    btn_submit.setText("确认支付   ￥" + F.go2Wei(finalPayMoney));
                    ll_foliquan_dkou.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //用户省超信息查询
            ApisFactory.getApiV2MUserStoreVipInfo().load(getActivity(), this, "V2MUserStoreVipInfo", mid, "" + finalPayMoney);
            // Last step of the chain, so submit is re-enabled after the member-savings query is
            // sent with finalPayMoney.
            setSumit();
        }
    }

    //用户省超信息查询
    public void V2MUserStoreVipInfo(Son son) {
        // oilFull equal to 1 hides the savings text; any other non-null value shows it, and null
        // hides it.
        if (son.getError() == 0) {
            MVipDiscount mVipDiscountInfo = (MVipDiscount) son.getBuild();

            if (mVipDiscountInfo.oilFull != null) {
                if (mVipDiscountInfo.oilFull == 1) {
                    tostorepay_tv_schao.setVisibility(View.GONE);
                } else {
                    tostorepay_tv_schao.setVisibility(View.VISIBLE);
                }
            } else {
                tostorepay_tv_schao.setVisibility(View.GONE);
            }


        }
    }

    /**
     * A successful reply with a body ends the flow: tag 107 is sent to handlers named
     * FrgToStorePay, and disposeMsg here finishes on that tag. A toast confirms and the screen
     * closes.
     */
    public void MCreateDirectOrder(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MDirectOrderExt result = (MDirectOrderExt) son.getBuild();
                Frame.HANDLES.sentAll("FrgToStorePay", 107, null);
                Frame.HANDLES.sentAll("FrgToStorePay", 107, null);
                Helper.toast("支付完成", getContext());
                finish();
            }
        }
    }

    /**
     * The reply's msg is parsed as JSON. An empty msg or a failed request leaves every amount
     * unchanged.
     */
    public void MCalcDirectOrder(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MRet mRet = (MRet) son.getBuild();

                if (!TextUtils.isEmpty(mRet.msg)) {
                    JSONObject jsonObject = JSON.parseObject(mRet.msg);

                    if (jsonObject.containsKey("total")) {
                        // Example: typed 100, fixed 20, server total 90 and red packet 5 give
                        // activity discount 10 and, at first, 85 to pay.
                        sumMoney = jsonObject.getDouble("total");
                        //店铺活动满减的值
                        storeHuoDongMoney = Double.valueOf(et_money.getText().toString()) - sumMoney;
                        //需要提交的值
                        finalToPayMoney = Math.round((sumMoney - redPacketMoney) * 100.0) / 100.0;
                        // A server total at or below the red packet means nothing discountable is
                        // left, so no coupon lookup happens. The button shows finalToPayMoney,
                        // which is 0.0, and the chain ends here.
                        if (finalToPayMoney <= 0) {
                            finalToPayMoney = 0.0;
                            try {
                                finalPayMoney = finalToPayMoney + Double.valueOf(fixed);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            btn_submit.setText("确认支付   ￥" + (finalToPayMoney));
                            setSumit();
                            progressDialog.dismiss();
                        } else {
                            //查询可用优惠券,消费总额减去固定金额
                            com.daltetia.common.proto.ApisFactory.getApiMSelectMyCouponList().
                                    load(getContext(),
                                            this, "MSelectMyCouponList",
                                            mid,
                                            "" + (Double.valueOf(et_money.getText().toString()) - Double.valueOf(fixed) - storeHuoDongMoney));
                            // Recomputed from the typed amount without the fixed part and left
                            // unrounded. With the numbers above it is 100 - 20 - 10 - 5 = 65,
                            // while the coupon query was sent 70.
                            finalToPayMoney = Double.valueOf(et_money.getText().toString()) - Double.valueOf(fixed) - storeHuoDongMoney - redPacketMoney;
                        }
                    }

                    // A newCut key shows the new-user reduction row; its absence hides it.
                    if (jsonObject.containsKey("newCut")) {
                        tv_new_user_tip.setText("示例优惠新用户  下单立减" + jsonObject.get("newCut") + "元");
                        ll_new_user.setVisibility(View.VISIBLE);
                    } else {
                        ll_new_user.setVisibility(View.GONE);
                    }

                    // The full-reduction row appears only when both the threshold and the cut are
                    // present.
                    if (jsonObject.containsKey("fullValue") && jsonObject.containsKey("fullCut")) {
                        tv_manjian_tip.setText("满" + jsonObject.get("fullValue") + "元立减" + jsonObject.get("fullCut") + "元");
                        tv_manjian.setText("-￥" + jsonObject.get("fullCut"));
                        ll_manjian.setVisibility(View.VISIBLE);
                    } else {
                        ll_manjian.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Uses the store's title as the screen title.
     */
    public void MStoreDetail(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MStore result = (MStore) son.getBuild();
                mHeadlayout.setTitle(result.title);
            }
        }
    }

    public void MMyShareRedpacket(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MShareRedpacket mShareRedpacket = (MShareRedpacket) son.getBuild();
                // Only a positive amount shows the row and records amount and id; otherwise the
                // 0.0 and empty defaults stay.
                if (Double.valueOf(mShareRedpacket.money) > 0) {
                    ll_red_packet.setVisibility(View.VISIBLE);
                    redPacketMoney = Double.valueOf(mShareRedpacket.money);
                    tv_red_packet_amount.setText("-￥" + redPacketMoney);
                    redPacketId = mShareRedpacket.id;
                }
            }
        }
    }

    /**
     * Adds nothing beyond the base class.
     */
    @Override
    public void setActionBar(ActionBar mHeadlayout, Context context) {
        super.setActionBar(mHeadlayout, context);
    }

    //查询可以用的优惠券
    public void MSelectMyCouponList(Son son) {

        // On error or an empty body, only the coupon header is hidden; the selected coupon and
        // amounts are kept.
        if (son.getError() == 0 && son.getBuild() != null) {
            MCouponList mCouponList = (MCouponList) son.getBuild();

            // Coupons exist, so the first is shown as the default and showYouHuiList applies it.
            // That call passes through calculateSumMoney, which continues the chain.
            if (mCouponList.list.size() > 0) {
                list = mCouponList.list;
                youhui_line.setVisibility(View.VISIBLE);
                rl_dianpu_youhui.setVisibility(View.VISIBLE);
                showDefaultCoupon(mCouponList.list.get(0));//默认使用第一张优惠券
                showYouHuiList(list);//展示优惠券列表
                progressDialog.dismiss();
            } else {
                // With no coupons the selection is cleared and the chain skips straight to the
                // union-coupon query with the current finalToPayMoney.
                rl_dianpu_youhui.setVisibility(View.GONE);
                userCouponId = "";
                ApisFactory.getApiV2MUserUnionCouponInfo().load(getActivity(), this, "V2MUserUnionCouponInfo", mid, "" + finalToPayMoney);
            }
        } else {
            rl_dianpu_youhui.setVisibility(View.GONE);
        }
    }

    /**
     * 第一个为默认优惠券
     */
    public void showDefaultCoupon(MCoupon coupon) {
        // Type 1 reads as full-reduction with threshold and value, type 2 as a plain cash value.
        // Any other type leaves the previous text.
        switch (coupon.type) {
            case 1://满减券
                tv_youhui_info.setText("满减券: 满" + coupon.full + "减" + coupon.value + "元");
                break;
            case 2://现金抵用券
                tv_youhui_info.setText("现金券: " + coupon.value + "元");
                break;
        }
    }

    /**
     * Fills up to four fixed rows plus a no-coupon row from the list, then selects the first
     * coupon and recalculates. Rows are looked up on each call.
     */
    public void showYouHuiList(final List<MCoupon> list) {

        RelativeLayout rl_one = (RelativeLayout) findViewById(R.id.rl_one);
        final TextView tv_name_one = (TextView) findViewById(R.id.tv_name_one);
        final Button btn_coupon_one = (Button) findViewById(R.id.btn_coupon_one);
        ImageView iv_line_one = (ImageView) findViewById(R.id.iv_line_one);
        RelativeLayout rl_two = (RelativeLayout) findViewById(R.id.rl_two);
        final TextView tv_name_two = (TextView) findViewById(R.id.tv_name_two);
        final Button btn_coupon_two = (Button) findViewById(R.id.btn_coupon_two);
        ImageView iv_line_two = (ImageView) findViewById(R.id.iv_line_two);
        RelativeLayout rl_three = (RelativeLayout) findViewById(R.id.rl_three);
        final TextView tv_name_three = (TextView) findViewById(R.id.tv_name_three);
        final Button btn_coupon_three = (Button) findViewById(R.id.btn_coupon_three);
        ImageView iv_line_three = (ImageView) findViewById(R.id.iv_line_three);
        RelativeLayout rl_four = (RelativeLayout) findViewById(R.id.rl_four);
        final TextView tv_name_four = (TextView) findViewById(R.id.tv_name_four);
        final Button btn_coupon_four = (Button) findViewById(R.id.btn_coupon_four);
        ImageView iv_line_four = (ImageView) findViewById(R.id.iv_line_four);
        RelativeLayout rl_no = (RelativeLayout) findViewById(R.id.rl_no);
        final Button btn_coupon_no = (Button) findViewById(R.id.btn_coupon_no);

        // Sizes 1 to 4 set the visibility of each row; any other size matches no case and leaves
        // the rows as they were. Types other than 1 are labelled as cash coupons.
        switch (list.size()) {
            case 1:
                rl_one.setVisibility(View.VISIBLE);
                iv_line_one.setVisibility(View.VISIBLE);
                if (list.get(0).type == 1) {//满减券
                    tv_name_one.setText("满减券:  满" + list.get(0).full + "元减" + list.get(0).value + "元");
                } else {
                    tv_name_one.setText("现金券:  " + list.get(0).value + "元");
                }

                rl_two.setVisibility(View.GONE);
                iv_line_two.setVisibility(View.GONE);
                rl_three.setVisibility(View.GONE);
                iv_line_three.setVisibility(View.GONE);
                rl_four.setVisibility(View.GONE);
                iv_line_four.setVisibility(View.GONE);
                break;
            case 2:
                rl_one.setVisibility(View.VISIBLE);
                iv_line_one.setVisibility(View.VISIBLE);
                if (list.get(0).type == 1) {//满减券
                    tv_name_one.setText("满减券:  满" + list.get(0).full + "元减" + list.get(0).value + "元");
                } else {
                    tv_name_one.setText("现金券:  " + list.get(0).value + "元");
                }

                rl_two.setVisibility(View.VISIBLE);
                iv_line_two.setVisibility(View.VISIBLE);
                if (list.get(1).type == 1) {//满减券
                    tv_name_two.setText("满减券:  满" + list.get(1).full + "元减" + list.get(1).value + "元");
                } else {
                    tv_name_two.setText("现金券:  " + list.get(1).value + "元");
                }

                rl_three.setVisibility(View.GONE);
                iv_line_three.setVisibility(View.GONE);
                rl_four.setVisibility(View.GONE);
                iv_line_four.setVisibility(View.GONE);
                break;
            case 3:
                rl_one.setVisibility(View.VISIBLE);
                iv_line_one.setVisibility(View.VISIBLE);
                if (list.get(0).type == 1) {//满减券
                    tv_name_one.setText("满减券:  满" + list.get(0).full + "元减" + list.get(0).value + "元");
                } else {
                    tv_name_one.setText("现金券:  " + list.get(0).value + "元");
                }

                rl_two.setVisibility(View.VISIBLE);
                iv_line_two.setVisibility(View.VISIBLE);
                if (list.get(1).type == 1) {//满减券
                    tv_name_two.setText("满减券:  满" + list.get(1).full + "元减" + list.get(1).value + "元");
                } else {
                    tv_name_two.setText("现金券:  " + list.get(1).value + "元");
                }

                rl_three.setVisibility(View.VISIBLE);
                iv_line_three.setVisibility(View.VISIBLE);
                if (list.get(2).type == 1) {//满减券
                    tv_name_three.setText("满减券:  满" + list.get(2).full + "元减" + list.get(2).value + "元");
                } else {
                    tv_name_three.setText("现金券:  " + list.get(2).value + "元");
                }

                rl_four.setVisibility(View.GONE);
                iv_line_four.setVisibility(View.GONE);
                break;
            case 4:
                rl_one.setVisibility(View.VISIBLE);
                iv_line_one.setVisibility(View.VISIBLE);
                if (list.get(0).type == 1) {//满减券
                    tv_name_one.setText("满减券:  满" + list.get(0).full + "元减" + list.get(0).value + "元");
                } else {
                    tv_name_one.setText("现金券:  " + list.get(0).value + "元");
                }

                rl_two.setVisibility(View.VISIBLE);
                iv_line_two.setVisibility(View.VISIBLE);
                if (list.get(1).type == 1) {//满减券
                    tv_name_two.setText("满减券:  满" + list.get(1).full + "元减" + list.get(1).value + "元");
                } else {
                    tv_name_two.setText("现金券:  " + list.get(1).value + "元");
                }

                rl_three.setVisibility(View.VISIBLE);
                iv_line_three.setVisibility(View.VISIBLE);
                if (list.get(2).type == 1) {//满减券
                    tv_name_three.setText("满减券:  满" + list.get(2).full + "元减" + list.get(2).value + "元");
                } else {
                    tv_name_three.setText("现金券:  " + list.get(2).value + "元");
                }

                rl_four.setVisibility(View.VISIBLE);
                iv_line_four.setVisibility(View.VISIBLE);
                if (list.get(3).type == 1) {//满减券
                    tv_name_four.setText("满减券:  满" + list.get(3).full + "元减" + list.get(3).value + "元");
                } else {
                    tv_name_four.setText("现金券:  " + list.get(3).value + "元");
                }
                break;
        }

        // Each row click marks its own selector, shows its label as the chosen offer, stores its
        // coupon id and value, and recalculates. The row must map to an existing list index, which
        // holds because rows past the list size are hidden.
        rl_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_coupon_one.setBackgroundResource(R.drawable.df_xuanqu_h);
                btn_coupon_two.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_three.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_four.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_no.setBackgroundResource(R.drawable.df_xuanqu_n);

                tv_youhui_info.setText(tv_name_one.getText());
                userCouponId = list.get(0).userCouponId;
                needToSub = Double.valueOf(list.get(0).value);
                calculateSumMoney(needToSub);
            }
        });

        //默认使用第一张优惠券
        if (list.size() > 0) {
            // Applies the first coupon as the default without a tap, with the same steps as
            // clicking the first row.
            btn_coupon_one.setBackgroundResource(R.drawable.df_xuanqu_h);
            btn_coupon_two.setBackgroundResource(R.drawable.df_xuanqu_n);
            btn_coupon_three.setBackgroundResource(R.drawable.df_xuanqu_n);
            btn_coupon_four.setBackgroundResource(R.drawable.df_xuanqu_n);
            btn_coupon_no.setBackgroundResource(R.drawable.df_xuanqu_n);

            tv_youhui_info.setText(tv_name_one.getText());
            userCouponId = list.get(0).userCouponId;
            needToSub = Double.valueOf(list.get(0).value);
            calculateSumMoney(needToSub);
        }

        rl_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_coupon_one.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_two.setBackgroundResource(R.drawable.df_xuanqu_h);
                btn_coupon_three.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_four.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_no.setBackgroundResource(R.drawable.df_xuanqu_n);

                tv_youhui_info.setText(tv_name_two.getText());
                userCouponId = list.get(1).userCouponId;
                needToSub = Double.valueOf(list.get(1).value);
                calculateSumMoney(needToSub);
            }
        });

        rl_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_coupon_one.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_two.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_three.setBackgroundResource(R.drawable.df_xuanqu_h);
                btn_coupon_four.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_no.setBackgroundResource(R.drawable.df_xuanqu_n);

                tv_youhui_info.setText(tv_name_three.getText());
                userCouponId = list.get(2).userCouponId;
                needToSub = Double.valueOf(list.get(2).value);
                calculateSumMoney(needToSub);
            }
        });

        rl_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_coupon_one.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_two.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_three.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_four.setBackgroundResource(R.drawable.df_xuanqu_h);
                btn_coupon_no.setBackgroundResource(R.drawable.df_xuanqu_n);

                tv_youhui_info.setText(tv_name_four.getText());
                userCouponId = list.get(3).userCouponId;
                needToSub = Double.valueOf(list.get(3).value);
                calculateSumMoney(needToSub);
            }
        });

        // The no-coupon row clears the id and recalculates with a zero coupon value.
        rl_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_coupon_one.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_two.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_three.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_four.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_no.setBackgroundResource(R.drawable.df_xuanqu_h);

                tv_youhui_info.setText("不使用优惠券");
                userCouponId = "";
                needToSub = 0.0;
                calculateSumMoney(needToSub);
            }
        });
    }

    /**
     * Remaining discountable amount is the typed total minus coupon, activity discount, red packet
     * and fixed part. Example: 100 - (15 + 10 + 5 + 20) = 50, which is rounded and sent to the
     * union-coupon query.
     */
    public void calculateSumMoney(Double sub) {
        // This local hides the sumMoney field; the server total is not changed here.
        Double sumMoney = Double.valueOf(et_money.getText().toString()) - (sub + storeHuoDongMoney + redPacketMoney + Double.valueOf(fixed));
        if (sumMoney > 0.0) {
            finalToPayMoney = Math.round(sumMoney * 100.0) / 100.0;
            ApisFactory.getApiV2MUserUnionCouponInfo().load(getActivity(), this, "V2MUserUnionCouponInfo", mid, "" + finalToPayMoney);
        } else {
            // Nothing left after the deductions, so only the fixed part remains to pay, the
            // union-coupon step is skipped, and submit is re-enabled.
            try {
                finalToPayMoney = 0.0;
                finalPayMoney = finalToPayMoney + Double.valueOf(fixed);
                btn_submit.setText("确认支付   ￥" + F.go2Wei(finalPayMoney));
            } catch (Exception e) {
                e.printStackTrace();
            }
            setSumit();
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A bottom edge that rises by more than keyHeight means the keyboard opened. Zero values
        // are ignored so the first layout pass does not count.
        if ((oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight))) {//软键盘打开
            isKeybord = true;
        } else if ((oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight))) {//软键盘关闭
            isKeybord = false;

            // With no non-discountable part, fixed goes back to "0.0" and the typed total alone is
            // recalculated.
            if (TextUtils.isEmpty(et_vip_money.getText().toString())) {//不可优惠金额为空
                fixed = "0.0";
                if (!et_money.getText().toString().equals("")) {//消费总额不能为空
                    try {
                        // A total of zero disables submit and sends no request.
                        if (Double.valueOf(et_money.getText().toString()) == 0) {
                            btn_submit.setText("确认支付   ￥" + (0.0));
                            btn_submit.setEnabled(false);
                        } else {
                            setSumit();
                            // Submit was re-enabled one second after this start and the server now
                            // calculates the order; MCalcDirectOrder continues the chain.
                            apiMCalcDirectOrder.load(getContext(), this, "MCalcDirectOrder", mid, et_money.getText().toString(), fixed);
                            progressDialog.show();
                        }
                    } catch (Exception e) {
                        // Text that does not parse as a number is rejected: the field is cleared
                        // and its hint restored.
                        Toast.makeText(getActivity(), "请正确输入金额", Toast.LENGTH_LONG).show();
                        et_money.setText("");
                        et_money.setHint("消费总额");
                    }
                } else {
                    // An empty total also clears the non-discountable field, shows zero and
                    // disables submit.
                    et_vip_money.setText("");
                    btn_submit.setText("确认支付   ￥" + 0.0);
                    btn_submit.setEnabled(false);
                }
            } else {
                // A non-discountable part without a total is discarded, and focus moves to the
                // total field.
                if (TextUtils.isEmpty(et_money.getText().toString())) {
                    et_money.requestFocus();
                    et_vip_money.getText().clear();
                    return;
                } else {
                    // Disabled until a later setSumit in the chain re-enables it.
                    btn_submit.setEnabled(false);
                }

                // Text starting with "." counts as zero and schedules re-enabling of submit.
                if (TextUtils.isEmpty(et_vip_money.getText().toString()) | et_vip_money.getText().toString().startsWith(".")) {
                    vipMoney = 0.0;
                    setSumit();
                } else {
                    vipMoney = Double.valueOf(et_vip_money.getText().toString());
                }

                // A total that fails to parse aborts the recalculation after clearing the field.
                double total;
                try {
                    total = Double.valueOf(et_money.getText().toString().trim());
                } catch (NumberFormatException e) {
                    Toast.makeText(getActivity(), "请正确输入金额", Toast.LENGTH_LONG).show();
                    et_money.setText("");
                    et_money.setHint("消费总额");
                    return;
                }
                if (total < vipMoney) {
                    // A non-discountable value larger than the total loses its last character,
                    // then any trailing "." it leaves, until it no longer exceeds the total.
                    // Example: total 12, typed "12.5" becomes "12." and then "12".
                    do {
                    et_vip_money.getText().delete(et_vip_money.getText().toString().length() - 1, et_vip_money.getText().toString().length());
                    if (et_vip_money.getText().toString().length() > 0) {
                        if (String.valueOf(et_vip_money.getText().toString().charAt(et_vip_money.getText().toString().length() - 1)).equals(".")) {
                            et_vip_money.getText().delete(et_vip_money.getText().toString().length() - 1, et_vip_money.getText().toString().length());
                        }
                    }

                    if (et_vip_money.getText().toString().length() > 0) {
                        vipMoney = Double.valueOf(et_vip_money.getText().toString().toString());
                    } else {
                        vipMoney = 0.0;
                    }
                    } while (total < vipMoney);
                    Helper.toast("不可优惠金额不可大于消费总额", getContext());
                }
                // fixed now holds a value no larger than the total, e.g. "12.0" after the trimming
                // above.
                fixed = vipMoney.toString();
                // Recalculates with the validated non-discountable part; the reply continues in
                // MCalcDirectOrder.
                apiMCalcDirectOrder.load(getContext(), this, "MCalcDirectOrder", mid, et_money.getText().toString(), fixed);
                progressDialog.show();
            }
        }
    }
}
