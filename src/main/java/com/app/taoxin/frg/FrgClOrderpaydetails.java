/*
 * Shows the result screen after an order is paid. create reads an order id, an order kind and a
 * remark from the launching intent, binds every view, then loaddata sends up to four requests
 * keyed by that id. Each response arrives in the handler method named by the string given to load;
 * the handlers fill in amounts or hide rows in the shared view fields. The scratch view's wipe
 * listener sends the couponId field, which only the V2MOrderCouponInfo handler sets, so a wipe
 * before that response sends the empty default. Type 1 reads the order from MOrderInfo and type 2
 * from V2MStoreDirectOrderDetail; any other type, including the missing-extra default 0, loads
 * neither.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MGetRedPacketCouponInfo;
import com.daltetia.common.proto.MOrder;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MStoreDirectOrder;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.fx.proto.MShareRedpacket;
import com.daltetia.shoppingcar.util.GuaGuaPay;

// 支付完成
public class FrgClOrderpaydetails extends BaseFrg {

    public MImageView paydetails_mimgv_logo, paydetails_imgv_ggao;
    /**
     * Read from the intent extra "remark"; only V2MStoreDirectOrderDetail uses it, to pick the
     * order label when type is 2.
     */
    private String remark;
    public TextView tv_price, tv_pay_ordernum, tv_ordertime, tv_no_or_get_coupon;
    public TextView paysuccess_tv_orderprice, paysuccess_tv_bzhu,
            paysuccess_tv_skuan, paysuccess_tv_jfen, paysuccess_tv_price_hbdkou,
            paysuccess_tv_price_hyjmian, paysuccess_tv_price_vipdkou,
            paysuccess_tv_price_czkdkou, paysuccess_tv_price_flthqdkou;
    public RelativeLayout paydetails_relayout_mjquan, rl_has_obtain,
            paydetails_relayout_bzhu, paydetails_relayout_fxhbdkou,
            paydetails_relayout_vipdkou, paydetails_relayout_czkdkou,
            paydetails_relayout_flthqdkou, paydetails_relayout_gjiang,
            paydetails_relayout_jfen;
    public LinearLayout clorderpaydetails_llayout;
    public TextView paydetails_tv_vipname, paydetails_tv_storename_a,
            paydetails_tv_time_a,// 使用期限
            paydetails_tv_man, paydetails_tv_jian, paydetails_tv_money_a,
            paydetails_tv_tjian, // 使用条件
            orderpay_tv_hbao_ck, orderpay_tv_hbao_p, orderpay_tv_hbao_t;
    /**
     * Scratch view whose wipe listener sends the coupon-claim request; V2MOrderCouponInfo decides
     * whether it is shown.
     */
    public GuaGuaPay guagua_pay_tceng;

    // type 1, 线上的订单 2，线下到店付订单或者扫码付订单
    private int type;
    /**
     * mid is the id sent with every request. couponId starts empty and is replaced only by a
     * non-empty couponId from V2MOrderCouponInfo; the wipe listener sends whatever value it holds
     * at that moment.
     */
    private String mid, couponId = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_orderpaydetails);
        // A missing "type" extra gives 0, so neither order-detail request runs and the red-pack
        // request is sent with 0.0.
        mid = getActivity().getIntent().getStringExtra("mid");
        type = getActivity().getIntent().getIntExtra("type", 0);
        remark = getActivity().getIntent().getStringExtra("remark");
        // Views are bound before any request is made, so the handlers never write into unbound
        // fields.
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clorderpaydetails_llayout = (LinearLayout) findViewById(R.id.clorderpaydetails_llayout);
        orderpay_tv_hbao_ck = (TextView) findViewById(R.id.orderpay_tv_hbao_ck);
        orderpay_tv_hbao_p = (TextView) findViewById(R.id.orderpay_tv_hbao_p);
        orderpay_tv_hbao_t = (TextView) findViewById(R.id.orderpay_tv_hbao_t);

        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_pay_ordernum = (TextView) findViewById(R.id.tv_pay_ordernum);
        tv_ordertime = (TextView) findViewById(R.id.tv_ordertime);
        paysuccess_tv_orderprice = (TextView) findViewById(R.id.paysuccess_tv_orderprice);
        paysuccess_tv_skuan = (TextView) findViewById(R.id.paysuccess_tv_skuan);
        paydetails_relayout_mjquan = (RelativeLayout) findViewById(R.id.paydetails_relayout_mjquan);
        paysuccess_tv_price_hyjmian = (TextView) findViewById(R.id.paysuccess_tv_price_hyjmian);

        paydetails_relayout_fxhbdkou = (RelativeLayout) findViewById(R.id.paydetails_relayout_fxhbdkou);
        paysuccess_tv_price_hbdkou = (TextView) findViewById(R.id.paysuccess_tv_price_hbdkou);
        paydetails_relayout_flthqdkou = (RelativeLayout) findViewById(R.id.paydetails_relayout_flthqdkou);
        paysuccess_tv_price_flthqdkou = (TextView) findViewById(R.id.paysuccess_tv_price_flthqdkou);
        paydetails_relayout_vipdkou = (RelativeLayout) findViewById(R.id.paydetails_relayout_vipdkou);
        paydetails_tv_vipname = (TextView) findViewById(R.id.paydetails_tv_vipname);
        paysuccess_tv_price_vipdkou = (TextView) findViewById(R.id.paysuccess_tv_price_vipdkou);

        paydetails_relayout_bzhu = (RelativeLayout) findViewById(R.id.paydetails_relayout_bzhu);
        paysuccess_tv_bzhu = (TextView) findViewById(R.id.paysuccess_tv_bzhu);
        paydetails_relayout_jfen = (RelativeLayout) findViewById(R.id.paydetails_relayout_jfen);
        paysuccess_tv_jfen = (TextView) findViewById(R.id.paysuccess_tv_jfen);

        paydetails_tv_man = (TextView) findViewById(R.id.paydetails_tv_man);
        paydetails_tv_jian = (TextView) findViewById(R.id.paydetails_tv_jian);
        paydetails_mimgv_logo = (MImageView) findViewById(R.id.paydetails_mimgv_logo);
        paydetails_tv_storename_a = (TextView) findViewById(R.id.paydetails_tv_storename_a);
        paydetails_tv_time_a = (TextView) findViewById(R.id.paydetails_tv_time_a);
        paydetails_tv_money_a = (TextView) findViewById(R.id.paydetails_tv_money_a);
        paydetails_tv_tjian = (TextView) findViewById(R.id.paydetails_tv_tjian);
        guagua_pay_tceng = (GuaGuaPay) findViewById(R.id.guagua_pay_tceng);
        rl_has_obtain = (RelativeLayout) findViewById(R.id.rl_has_obtain);
        paydetails_relayout_czkdkou = (RelativeLayout) findViewById(R.id.paydetails_relayout_czkdkou);
        paysuccess_tv_price_czkdkou = (TextView) findViewById(R.id.paysuccess_tv_price_czkdkou);
        paydetails_relayout_gjiang = (RelativeLayout) findViewById(R.id.paydetails_relayout_gjiang);
        paydetails_imgv_ggao = (MImageView) findViewById(R.id.paydetails_imgv_ggao);

        // Claims the coupon once the user wipes the scratch area; the result is handled by
        // V2MGetShareRedPacketCoupon.
        guagua_pay_tceng
                .setWipeAreaListener(new GuaGuaPay.WipeAreaListener() {
                    @Override
                    public void noitfyWipeArea() {
                        ApisFactory.getApiV2MGetShareRedPacketCoupon().load(getActivity(),
                                FrgClOrderpaydetails.this,
                                "V2MGetShareRedPacketCoupon", couponId);
                    }
                });

        // Opens FrgMycardbag inside TitleAct, passing the title text and the current F.mUser as
        // extras.
        orderpay_tv_hbao_ck.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getActivity(), FrgMycardbag.class,
                        TitleAct.class, "title", "我的卡包", "user",
                        F.mUser);
            }
        });
    }

    /**
     * Every string passed to load matches the name of the handler method in this class that takes
     * the Son for that request. MSysParams, V2MOrderCouponInfo and V2MOrderRedPackInfo are always
     * requested; only the order-detail request depends on type.
     */
    public void loaddata() {
        ApisFactory.getApiMSysParams().load(getActivity(), this, "MSysParams");
        ApisFactory.getApiV2MOrderCouponInfo().load(getActivity(), this,
                "V2MOrderCouponInfo", mid);
        if (type == 1)
            ApisFactory.getApiMOrderInfo().load(getActivity(), this, "MOrderInfo", mid);
        else if (type == 2)
            ApisFactory.getApiV2MStoreDirectOrderDetail().load(getActivity(), this,
                    "V2MStoreDirectOrderDetail", mid);
        // The order kind is sent as a double, so type 2 goes out as 2.0.
        ApisFactory.getApiV2MOrderRedPackInfo().load(getActivity(), this,
                "V2MOrderRedPackInfo", mid, (double) type);
    }

    // 分销红包支付成功界面显示
    public void V2MOrderRedPackInfo(Son son) {
        // On a nonzero error the red-pack block keeps whatever visibility the layout gives it.
        if (son.getError() == 0) {
            MShareRedpacket build = (MShareRedpacket) son.getBuild();
            // A non-empty id shows the block, with build.msg used as the expiry text and
            // build.money as the amount; a null or empty id hides it.
            if (build.id != null && !build.id.equals("")) {
                clorderpaydetails_llayout.setVisibility(View.VISIBLE);
                orderpay_tv_hbao_t.setText("(红包有效期至" + build.msg + ")");
                orderpay_tv_hbao_p.setText(build.money + "元");
            } else {
                clorderpaydetails_llayout.setVisibility(View.GONE);
            }
        }
    }

    public void V2MGetShareRedPacketCoupon(Son son) {
        if (son.getError() == 0) {
            MRet ret = (MRet) son.getBuild();
            // Code 1 shows a fixed success toast; any other code shows the server's msg text
            // instead.
            if (ret.code == 1) {
                // 领取成功
                Toast.makeText(getContext(), "领取成功！", Toast.LENGTH_SHORT).show();
            } else {
                // 领取失败
                Toast.makeText(getContext(), ret.msg, Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    public void V2MOrderCouponInfo(Son son) {
        if (son.getError() == 0) {
            MGetRedPacketCouponInfo build = (MGetRedPacketCouponInfo) son
                    .getBuild();
            // A null gettype leaves the scratch view, the coupon card and rl_has_obtain as they
            // were.
            if (build.gettype != null) {
                // gettype 1 hides the scratch view; any other non-null value shows it.
                if (build.gettype == 1)
                    guagua_pay_tceng.setVisibility(View.GONE);
                else
                    guagua_pay_tceng.setVisibility(View.VISIBLE);
                // With a coupon present, its id is kept for the wipe claim, rl_has_obtain is
                // hidden and the coupon card is filled and shown; otherwise rl_has_obtain is shown
                // and the card hidden.
                if (build.couponId != null && !build.couponId.equals("")) {
                    couponId = build.couponId;
                    rl_has_obtain.setVisibility(View.GONE);
                    paydetails_relayout_gjiang.setVisibility(View.VISIBLE);

                    paydetails_tv_man.setText("满" + build.full);
                    // A null value gives the text "减元" rather than failing.
                    paydetails_tv_jian.setText("减"
                            + (build.value == null ? "" : build.value) + "元");
                    paydetails_mimgv_logo.setObj(build.storeImg);
                    paydetails_tv_storename_a.setText(build.storeName);
                    paydetails_tv_time_a.setText("使用期限：" + build.beginTime + "-"
                            + build.endTime);
                    paydetails_tv_money_a.setText(build.info);
                    // For example, full "50" gives "使用条件：线上购物满50元即可使用".
                    paydetails_tv_tjian.setText("使用条件：线上购物满" + build.full
                            + "元即可使用");
                } else {
                    rl_has_obtain.setVisibility(View.VISIBLE);
                    paydetails_relayout_gjiang.setVisibility(View.GONE);
                }
            }
        }
    }

    public void MOrderInfo(Son son) {
        if (son.getError() == 0) {
            MOrder build = (MOrder) son.getBuild();
            tv_price.setText(build.price);
            tv_pay_ordernum.setText(build.code);
            tv_ordertime.setText(build.time);
            paysuccess_tv_skuan.setText(build.storeName);
            // Each deduction row is shown only when its value is non-null, non-empty and not
            // exactly "0"; a string like "0.00" passes this test and its row is shown.
            if (build.couponValue != null && !build.couponValue.equals("")
                    && !build.couponValue.equals("0")) {
                paydetails_relayout_mjquan.setVisibility(View.VISIBLE);
                paysuccess_tv_price_hyjmian.setText("¥" + build.couponValue);
            } else {
                paydetails_relayout_mjquan.setVisibility(View.GONE);
            }
            if (build.repack != null && !build.repack.equals("")
                    && !build.repack.equals("0")) {
                paydetails_relayout_fxhbdkou.setVisibility(View.VISIBLE);
                paysuccess_tv_price_hbdkou.setText("¥" + build.repack);
            } else {
                paydetails_relayout_fxhbdkou.setVisibility(View.GONE);
            }
            if (build.unionCoupon != null && !build.unionCoupon.equals("")
                    && !build.unionCoupon.equals("0")) {
                paydetails_relayout_flthqdkou.setVisibility(View.VISIBLE);
                paysuccess_tv_price_flthqdkou.setText("¥" + build.unionCoupon);
            } else {
                paydetails_relayout_flthqdkou.setVisibility(View.GONE);
            }
            if (build.cardBalance != null && !build.cardBalance.equals("")
                    && !build.cardBalance.equals("0")) {
                paydetails_relayout_czkdkou.setVisibility(View.VISIBLE);
                paysuccess_tv_price_czkdkou.setText("¥" + build.cardBalance);
            } else {
                paydetails_relayout_czkdkou.setVisibility(View.GONE);
            }
            // This amount and the points text are set without any check, and the visibility of
            // their rows is left unchanged.
            paysuccess_tv_price_vipdkou.setText("¥" + build.discountValue);
            paysuccess_tv_jfen.setText(build.creditInfo + "积分");
            // The shown order total is rebuilt by adding every deduction back onto the paid price.
            // Null counts as 0, and so does an empty string for the four deductions that have rows;
            // any other value must parse, since Double.valueOf throws NumberFormatException on an
            // empty or non-numeric string. For example, price "80",
            // couponValue "10", repack "5", unionCoupon "0", discountValue "3" and cardBalance "2"
            // give 100.0.
            double price = Double
                    .valueOf(build.price == null ? "0" : build.price)
                    + Double.valueOf(build.couponValue == null
                            || build.couponValue.equals("") ? "0"
                            : build.couponValue)
                    + Double.valueOf(build.repack == null
                            || build.repack.equals("") ? "0" : build.repack)
                    + Double.valueOf(build.unionCoupon == null
                            || build.unionCoupon.equals("") ? "0"
                            : build.unionCoupon)
                    + Double.valueOf(build.discountValue == null ? "0"
                            : build.discountValue)
                    + Double.valueOf(build.cardBalance == null
                            || build.cardBalance.equals("") ? "0"
                            : build.cardBalance);
            // The summed total is formatted by F.go2Wei before it is shown.
            paysuccess_tv_orderprice.setText("¥"
                    + com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(price)));
            // The order label is set only for type 1; with any other type it keeps the layout's
            // text.
            if (type == 1)
                paysuccess_tv_bzhu.setText("线上订单");
        }
    }

    /**
     * Same layout filling as MOrderInfo, but from the store-direct fields pay, createTime, coupon
     * and redpack, and the total comes straight from build.total instead of being summed from the
     * deductions.
     */
    public void V2MStoreDirectOrderDetail(Son son) {
        if (son.getError() == 0) {
            MStoreDirectOrder build = (MStoreDirectOrder) son.getBuild();
            tv_price.setText(build.pay);
            tv_pay_ordernum.setText(build.code);
            tv_ordertime.setText(build.createTime);
            paysuccess_tv_skuan.setText(build.storeName);
            if (build.coupon != null && !build.coupon.equals("")
                    && !build.coupon.equals("0")) {
                paydetails_relayout_mjquan.setVisibility(View.VISIBLE);
                paysuccess_tv_price_hyjmian.setText("¥" + build.coupon);
            } else {
                paydetails_relayout_mjquan.setVisibility(View.GONE);
            }
            if (build.redpack != null && !build.redpack.equals("")
                    && !build.redpack.equals("0")) {
                paydetails_relayout_fxhbdkou.setVisibility(View.VISIBLE);
                paysuccess_tv_price_hbdkou.setText("¥" + build.redpack);
            } else {
                paydetails_relayout_fxhbdkou.setVisibility(View.GONE);
            }
            if (build.unionCoupon != null && !build.unionCoupon.equals("")
                    && !build.unionCoupon.equals("0")) {
                paydetails_relayout_flthqdkou.setVisibility(View.VISIBLE);
                paysuccess_tv_price_flthqdkou.setText("¥" + build.unionCoupon);
            } else {
                paydetails_relayout_flthqdkou.setVisibility(View.GONE);
            }
            if (build.cardBalance != null && !build.cardBalance.equals("")
                    && !build.cardBalance.equals("0")) {
                paydetails_relayout_czkdkou.setVisibility(View.VISIBLE);
                paysuccess_tv_price_czkdkou.setText("¥" + build.cardBalance);
            } else {
                paydetails_relayout_czkdkou.setVisibility(View.GONE);
            }
            paysuccess_tv_price_vipdkou.setText("¥" + build.fixed);
            paysuccess_tv_jfen.setText(build.creditInfo + "积分");
            paysuccess_tv_orderprice.setText("¥" + build.total);
            // "到店" is checked first, so a remark containing both words is labelled 到店付订单; a null
            // remark or one containing neither word leaves the label unchanged.
            if (type == 2) {
                if (remark != null && remark.contains("到店")) {
                    paysuccess_tv_bzhu.setText("到店付订单");
                } else if (remark != null && remark.contains("扫码")) {
                    paysuccess_tv_bzhu.setText("扫码付订单");
                }
            }
        }
    }

    public void MSysParams(Son son) {
        if (son.getError() == 0) {
            MSysParams build = (MSysParams) son.getBuild();
            // paydetails_imgv_ggao gets param6 as its image source only when it is non-empty;
            // otherwise it keeps its previous content.
            if (build.param6 != null && !build.param6.equals("")) {
                paydetails_imgv_ggao.setObj(build.param6);
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // The base class sets up the action bar first; only the title is changed here.
        mHeadlayout.setTitle("支付详情");
    }
}
