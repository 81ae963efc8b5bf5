/*
 * Shows the payment-success screen and offers a scratch-off shared coupon that the user can claim.
 * create reads the payment details from the host activity's intent and fills the summary rows in
 * one of three ways. If a pay-info object was passed, hasInfo uses it at once. Otherwise loaddata
 * picks the direct-pay path when a store id is present, or the QR path when it is not. Each path
 * then asks for shared-coupon info, and that response fills the coupon card and sets couponId and
 * type. Scratching the card reveals the claim button, and a successful claim opens the matching
 * coupon list and closes this screen.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MGetRedPacketCouponInfo;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MV2CheckResult;
import com.daltetia.common.proto.MV2PayInfo;
import com.daltetia.common.proto.MV2QrUserPayInfo;
import com.daltetia.shoppingcar.util.GuaGuaPay;

public class FrgClPaysuccess extends BaseFrg {
    public String storeid;
    public MImageView miv_img;
    public String strprice;
    /**
     * QR payload taken from the "infocode" extra; the QR path uses it for both the pay-info
     * request and the coupon-info request.
     */
    private String strQr = "";
    private String orderid;
    public RelativeLayout paysuccess_relayout_yhq, paysuccess_relayout_hbao, paysuccess_relayout_hyjmian;
    public TextView paysuccess_tv_price_yhq, paysuccess_tv_price_hbao, paysuccess_tv_price_hyjmian;
    public RelativeLayout rl_store;
    public TextView tv_store_name, tv_price, tv_pay_type;

    public MV2PayInfo mv2PayInfo;
    public MV2CheckResult mv2CheckResult;
    public RelativeLayout rl_coupon,rl_manjian,rl_xianjin,rl_shiwu,rl_guajiangquan,rl_zuo,rl_has_obtain;
    public TextView tv_qixian,tv_man,tv_jian,tv_xianjin,tv_get,tv_store_name_coupon,tv_info;
    public GuaGuaPay guagua_pay;
    /**
     * Stays empty until a coupon-info response carries an id, and the claim button does nothing
     * while it is empty.
     */
    private String couponId="";
    /**
     * Coupon type copied from the last coupon-info response; after a successful claim it chooses
     * the activity-gift list (4) or the coupon list (any other value).
     */
    private int type = 0;
    public LinearLayout ll_activity;
    public MImageView miv_img_activity;
    public TextView tv_info_activity,tv_store_name_activity;

    /**
     * The Handler is created with no looper argument, so it binds to the looper of the thread that
     * builds the fragment; the scratch listener posts through it so the claim button is shown on
     * that thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            tv_get.setVisibility(View.VISIBLE);
        }
    };
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_paysuccess);
        // Every extra may be absent and then reads as null; the later branches depend on which
        // extras are present.
        strQr = getActivity().getIntent().getStringExtra("infocode");
        storeid = getActivity().getIntent().getStringExtra("storeid");
        strprice = getActivity().getIntent().getStringExtra("price");
        orderid = getActivity().getIntent().getStringExtra("orderid");
        mv2PayInfo = (MV2PayInfo)getActivity().getIntent().getSerializableExtra("info");
        mv2CheckResult = (MV2CheckResult)getActivity().getIntent().getSerializableExtra("result");
        initView();
        // A pay-info object from the intent means no pay-info request is needed; without one,
        // loaddata queries the server.
        if(mv2PayInfo==null){
        loaddata();
        }else {
            hasInfo(mv2PayInfo.id);
        }
        // Clears a static flag shared with other screens each time this screen is created.
        F.fromPaycode = false;
        LoadingShow = true;
    }

    private void initView(){
        findVMethod();
    }

    private void findVMethod(){
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_pay_type = (TextView) findViewById(R.id.tv_pay_type);

        rl_store = (RelativeLayout) findViewById(R.id.rl_store);
        tv_store_name = (TextView) findViewById(R.id.tv_store_name);

        paysuccess_relayout_yhq = (RelativeLayout) findViewById(R.id.paysuccess_relayout_yhq);
        paysuccess_tv_price_yhq = (TextView) findViewById(R.id.paysuccess_tv_price_yhq);
        paysuccess_relayout_hbao = (RelativeLayout) findViewById(R.id.paysuccess_relayout_hbao);
        paysuccess_tv_price_hbao = (TextView) findViewById(R.id.paysuccess_tv_price_hbao);
        paysuccess_relayout_hyjmian = (RelativeLayout) findViewById(R.id.paysuccess_relayout_hyjmian);
        paysuccess_tv_price_hyjmian = (TextView) findViewById(R.id.paysuccess_tv_price_hyjmian);




        rl_coupon = (RelativeLayout) findViewById(R.id.rl_coupon);
        //活动
        ll_activity = (LinearLayout) findViewById(R.id.ll_activity);
        miv_img_activity = (MImageView) findViewById(R.id.miv_img_activity);
        tv_store_name_activity = (TextView) findViewById(R.id.tv_store_name_activity);
        tv_info_activity = (TextView) findViewById(R.id.tv_info_activity);
        rl_guajiangquan = (RelativeLayout) findViewById(R.id.rl_guajiangquan);
        rl_zuo = (RelativeLayout) findViewById(R.id.rl_zuo);
        rl_manjian = (RelativeLayout) findViewById(R.id.rl_manjian);
        tv_man = (TextView) findViewById(R.id.tv_man);
        tv_jian = (TextView) findViewById(R.id.tv_jian);
        rl_xianjin = (RelativeLayout) findViewById(R.id.rl_xianjin);
        tv_xianjin = (TextView) findViewById(R.id.tv_xianjin);
        rl_shiwu = (RelativeLayout) findViewById(R.id.rl_shiwu);
        miv_img = (MImageView) findViewById(R.id.miv_img);
        tv_store_name_coupon = (TextView) findViewById(R.id.tv_store_name_coupon);
        tv_info = (TextView) findViewById(R.id.tv_info);
        tv_qixian = (TextView) findViewById(R.id.tv_qixian);
        guagua_pay = (GuaGuaPay) findViewById(R.id.guagua_pay);
        tv_get = (TextView) findViewById(R.id.tv_get);
        rl_has_obtain = (RelativeLayout) findViewById(R.id.rl_has_obtain);
        rl_store.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }));
        // In this class the claim button is shown after any scratch, even when couponId is still
        // empty.
        guagua_pay.setWipeAreaListener(new GuaGuaPay.WipeAreaListener() {
            @Override
            public void noitfyWipeArea() {
                //已经刮开才显示领取按钮
                mHandler.sendEmptyMessage(0);

            }
        });

        tv_get.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click before coupon info arrives, or when there is no coupon, sends no
                // request.
                if(!TextUtils.isEmpty(couponId)){
                    ApisFactory.getApiV2MGetShareRedPacketCoupon()
                            .load(getActivity(), FrgClPaysuccess.this, "V2MGetShareRedPacketCoupon", couponId);
                }
            }
        }));

    }

    public void loaddata(){
       // A store id selects the direct-pay flow; with no store id the QR flow is used.
       if(storeid != null){
          // Shows the price from the intent at once; V2DirectPayInfo overwrites it when the server
          // replies.
          tv_price.setText(strprice);
           com.daltetia.fx.proto.ApisFactory.getApiV2DirectPayInfo().load(getActivity(), this, "V2DirectPayInfo", orderid);
           // This runs at the same time as the pay-info request, so the two responses can arrive
           // in either order; V2MGetShareRedPacketCouponInfo also writes tv_store_name, so
           // whichever reply comes last sets the store name.
           ApisFactory.getApiV2MGetShareRedPacketCouponInfo()
                   .load(getActivity(), this, "V2MGetShareRedPacketCouponInfo", storeid, null, 2d, 1d);
       }else{
           // On the QR path the coupon-info request waits until V2UserQrPayInfo succeeds, because
           // it is sent from there.
           com.daltetia.fx.proto.ApisFactory.getApiV2UserQrPayInfo().load(getActivity(), FrgClPaysuccess.this, "V2UserQrPayInfo", strQr);
       }


    }

    /**
     * Fills the summary for the direct-pay flow; on a non-zero error nothing changes and the
     * layout defaults stay.
     */
    public void V2DirectPayInfo(Son son) {
        if (son.getError() == 0) {
            final MV2QrUserPayInfo build = (MV2QrUserPayInfo) son.getBuild();

            tv_store_name.setText(build.storename);
            tv_price.setText(build.price);
            tv_pay_type.setText(build.paytype);
            // Each discount row is shown only for a non-null, non-empty value and gets a "¥ "
            // prefix, so a coupon of "5" displays "¥ 5".
            if(build.coupon!=null&&!build.coupon.equals("")){
                paysuccess_relayout_yhq.setVisibility(View.VISIBLE);
                paysuccess_tv_price_yhq.setText("¥ "+build.coupon);
            }else{
                paysuccess_relayout_yhq.setVisibility(View.GONE);
            }
            if(build.redpack!=null&&!build.redpack.equals("")){
                paysuccess_relayout_hbao.setVisibility(View.VISIBLE);
                paysuccess_tv_price_hbao.setText("¥ "+build.redpack);
            }else{
                paysuccess_relayout_hbao.setVisibility(View.GONE);
            }
            if(build.discountmoney!=null&&!build.discountmoney.equals("")){
                paysuccess_relayout_hyjmian.setVisibility(View.VISIBLE);
                paysuccess_tv_price_hyjmian.setText("¥ "+build.discountmoney);
            }else{
                paysuccess_relayout_hyjmian.setVisibility(View.GONE);
            }

        }
    }
    /**
     * Fills the summary from the intent objects with no pay-info request, then asks for coupon
     * info using the given id.
     */
    public void hasInfo(String id){
        tv_store_name.setText(mv2PayInfo.storeName);
        // Takes the price and the pay-type text from the check result, not from the pay-info
        // object; the pay-type view receives its total field.
        tv_price.setText(mv2CheckResult.price);
        tv_pay_type.setText(mv2CheckResult.total);
        // The first discount row is always hidden on this path.
        paysuccess_relayout_yhq.setVisibility(View.GONE);
        if(mv2CheckResult.redpack!=null&&!mv2CheckResult.redpack.equals("")){
            paysuccess_relayout_hbao.setVisibility(View.VISIBLE);
            paysuccess_tv_price_hbao.setText(mv2CheckResult.redpack);
        }else{
            paysuccess_relayout_hbao.setVisibility(View.GONE);
        }
        // The check result's coupon value is shown in the third discount row, with no "¥ " prefix.
        if(mv2CheckResult.coupon!=null&&!mv2CheckResult.coupon.equals("")){
            paysuccess_relayout_hyjmian.setVisibility(View.VISIBLE);
            paysuccess_tv_price_hyjmian.setText(mv2CheckResult.coupon);
        }else{
            paysuccess_relayout_hyjmian.setVisibility(View.GONE);
        }
        ApisFactory.getApiV2MGetShareRedPacketCouponInfo()
                .load(getActivity(), this, "V2MGetShareRedPacketCouponInfo", id, null, 2d, 7d);
    }

    /**
     * Handles the claim reply; a transport error is ignored, and a server code other than 1 shows
     * the server's message and leaves the screen open.
     */
    public void V2MGetShareRedPacketCoupon(Son son){
        if(son.getError() == 0){
            MRet build = (MRet) son.getBuild();
            if (build.code == 1){
                Toast.makeText(getContext(), "领取成功！", Toast.LENGTH_SHORT).show();
                // The type saved from the coupon-info response decides which list to open; the
                // coupon list also receives the type as an extra.
                if(type==4){
                    Helper.startActivity(getContext(), com.daltetia.shoppingcar.F.activeFrg, TitleAct.class,"title","活动礼品券");
                }else{
                    Helper.startActivity(getContext(), com.daltetia.shoppingcar.F.wodeyouhuiquanFrg, TitleAct.class,"title","我的优惠券", "type",type);
                }
                // Closes this screen only after a successful claim, so a failed claim can be
                // retried.
                finish();
            }else{
                Toast.makeText(getContext(), build.msg, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Fills the summary for the QR flow in the same way as V2DirectPayInfo, except that the
     * discount values have no "¥ " prefix.
     */
    public void V2UserQrPayInfo(Son son) {
        if (son.getError() == 0) {
            final MV2QrUserPayInfo build = (MV2QrUserPayInfo) son.getBuild();

            tv_store_name.setText(build.storename);
            tv_price.setText(build.price);
            tv_pay_type.setText(build.paytype);
            if(build.coupon!=null&&!build.coupon.equals("")){
                paysuccess_relayout_yhq.setVisibility(View.VISIBLE);
                paysuccess_tv_price_yhq.setText(build.coupon);
            }else{
                paysuccess_relayout_yhq.setVisibility(View.GONE);
            }
            if(build.redpack!=null&&!build.redpack.equals("")){
                paysuccess_relayout_hbao.setVisibility(View.VISIBLE);
                paysuccess_tv_price_hbao.setText(build.redpack);
            }else{
                paysuccess_relayout_hbao.setVisibility(View.GONE);
            }
            if(build.discountmoney!=null&&!build.discountmoney.equals("")){
                paysuccess_relayout_hyjmian.setVisibility(View.VISIBLE);
                paysuccess_tv_price_hyjmian.setText(build.discountmoney);
            }else{
                paysuccess_relayout_hyjmian.setVisibility(View.GONE);
            }
            // Coupon info is requested with the QR payload as its id, and only after the pay info
            // loads without error.
            ApisFactory.getApiV2MGetShareRedPacketCouponInfo()
                    .load(getActivity(), this, "V2MGetShareRedPacketCouponInfo", strQr, null, 2d, 6d);
        }
    }

    /**
     * 获取分享优惠券信息
     * @param son
     */
    public void V2MGetShareRedPacketCouponInfo(Son son) {
        // A coupon id decides the layout: with one, the coupon card and its type-specific view are
        // shown; without one, only the "nothing to obtain" block is shown. This method only
        // switches sub-views to visible, so it expects one response per screen.
        if (son.getError() == 0) {
            MGetRedPacketCouponInfo build = (MGetRedPacketCouponInfo) son.getBuild();
            // Stored for the claim button; an empty or null id leaves the button inert.
            couponId = build.couponId;
            // Overwrites any store name set by the pay-info response.
            tv_store_name.setText(build.storeName);
            if (!TextUtils.isEmpty(couponId)){
                rl_has_obtain.setVisibility(View.GONE);
                rl_coupon.setVisibility(View.VISIBLE);
                type = build.type;
                // Type 4 uses the activity layout; all other types use the scratch-coupon layout.
                if(build.type == 4){
                    //活动
                    ll_activity.setVisibility(View.VISIBLE);
                    miv_img_activity.setObj(build.img);
                    tv_store_name_activity.setText(build.storeName);
                    tv_info_activity.setText(build.info);
                }else{
                    //优惠券
                    rl_guajiangquan.setVisibility(View.VISIBLE);
                    tv_store_name_coupon.setText(build.storeName);
                    // The validity text joins the begin and end times with "-", exactly as the
                    // server sends them.
                    tv_qixian.setText("使用期限:  "+build.beginTime+"-"+build.endTime);

                    // For example, type 1 with full=100 and value=20 gives "满100", "减20元" and
                    // "满减券:满100减20元"; type 2 with value=20 gives "20元". Type 3 shows an image and
                    // the info text, and any other type shows only the card frame and the validity
                    // line.
                    switch (build.type){
                        case 1:
                            rl_manjian.setVisibility(View.VISIBLE);
                            tv_man.setText("满"+build.full);
                            tv_jian.setText("减"+build.value+"元");
                            tv_info.setText("满减券:"+"满"+build.full+"减"+build.value+"元");
                            break;
                        case 2:
                            rl_xianjin.setVisibility(View.VISIBLE);
                            tv_xianjin.setText(build.value+"元");
                            tv_info.setText("现金券:"+build.value+"元");
                            break;
                        case 3:
                            rl_shiwu.setVisibility(View.VISIBLE);
                            miv_img.setObj(build.img);
                            tv_info.setText(build.info);
                            break;
                    }
                }

            }else {
                //无分享优惠券信息
                rl_has_obtain.setVisibility(View.VISIBLE);
                // With no coupon the whole coupon card is hidden.
                rl_coupon.setVisibility(View.GONE);
            }

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // When this screen is destroyed, it sends a message to the handlers registered under
        // "FrgPayCode".
        Frame.HANDLES.sentAll("FrgPayCode", 1001, "");
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("付款金额");
        mHeadlayout.setRText("完成");
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right-hand button finishes the whole host activity, not only this fragment.
                getActivity().finish();
            }
        });
    }
}
