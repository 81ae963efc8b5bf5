/*
 * Shows a success screen for a goods redemption and offers a scratch-off shared coupon that the
 * user can claim. create reads the store title, a QR message and a goods check result from the
 * intent, then findVMethod binds the views and shows the store name and goods name. loaddata then
 * requests coupon info using the first comma-separated field of the QR message. That response sets
 * couponId and type and fills the coupon card. Scratching reveals the claim button only when a
 * coupon id is known, and a successful claim opens the matching list and closes the screen.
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
import com.daltetia.common.proto.MV2CheckResultGoods;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.util.GuaGuaPay;

public class FrgClPaysuccessFuli extends BaseFrg {
    public MImageView miv_img;
    private String storetitle,qrmsg;
    private MV2CheckResultGoods mv2CheckResultGoods;
    public RelativeLayout rl_store;
    public TextView tv_store_name, tv_price;
    public RelativeLayout rl_coupon,rl_manjian,rl_xianjin,rl_shiwu,rl_guajiangquan,rl_zuo;
    public TextView tv_qixian,tv_man,tv_jian,tv_xianjin,tv_get,tv_store_name_coupon,tv_info;
    public GuaGuaPay guagua_pay;
    public LinearLayout llayout_no;
    /**
     * Empty until a coupon-info response arrives; it gates both the scratch reveal and the claim
     * request.
     */
    private String couponId="";
    private int type = 0;
    public LinearLayout ll_activity;
    public MImageView miv_img_activity;
    public TextView tv_info_activity,tv_store_name_activity;


    /**
     * The scratch listener posts here so that the claim button is shown on the looper thread this
     * Handler was bound to when the fragment was built.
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
        setContentView(R.layout.frg_cl_paysuccess_fuli);
        storetitle = getActivity().getIntent().getStringExtra("store");
        qrmsg = getActivity().getIntent().getStringExtra("qrmsg");
        mv2CheckResultGoods = (MV2CheckResultGoods)getActivity().getIntent().getSerializableExtra("info");
        initView();
        loaddata();
    }

    private void initView(){
        findVMethod();
    }

    private void findVMethod(){
        tv_price = (TextView) findViewById(R.id.tv_price);
        rl_store = (RelativeLayout) findViewById(R.id.rl_store);
        tv_store_name = (TextView) findViewById(R.id.tv_store_name);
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
        llayout_no = (LinearLayout) findViewById(R.id.llayout_no);
        // The store name and goods name come straight from the intent; a missing extra leaves the
        // layout default text.
        if(storetitle!=null){
            tv_store_name.setText(storetitle);
        }
        if(mv2CheckResultGoods!=null){
            // The price view shows the goods name, not an amount.
            tv_price.setText(mv2CheckResultGoods.goodsname);
        }

        guagua_pay.setWipeAreaListener(new GuaGuaPay.WipeAreaListener() {
            @Override
            public void noitfyWipeArea() {
                //已经刮开才显示领取按钮
                if(!TextUtils.isEmpty(couponId)){
                    mHandler.sendEmptyMessage(0);
                }


            }
        });

        tv_get.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!TextUtils.isEmpty(couponId)){
                    ApisFactory.getApiV2MGetShareRedPacketCoupon()
                            .load(getActivity(), FrgClPaysuccessFuli.this, "V2MGetShareRedPacketCoupon", couponId);
                }
            }
        }));

    }

    public void loaddata(){
        // Only the part of qrmsg before the first comma is sent; for "A,B" the id is "A", and a
        // qrmsg with no comma is sent whole.
        ApisFactory.getApiV2MGetShareRedPacketCouponInfo()
                .load(getActivity(), this, "V2MGetShareRedPacketCouponInfo", qrmsg.split(",")[0], null, 2d, 5d);
    }

    /**
     * 获取分享优惠券信息
     * @param son
     */
    public void V2MGetShareRedPacketCouponInfo(Son son) {
        // Fills the coupon card from the server reply; a non-zero error leaves the layout
        // unchanged.
        if (son.getError() == 0) {
            MGetRedPacketCouponInfo build = (MGetRedPacketCouponInfo) son.getBuild();
            couponId = build.couponId;
            // The coupon card is shown both when a coupon exists and when it does not; only
            // llayout_no changes between the two cases.
            if (!TextUtils.isEmpty(couponId)){
                rl_coupon.setVisibility(View.VISIBLE);
                llayout_no.setVisibility(View.GONE);
                type = build.type;
                // Type 4 fills the activity layout, and types 1, 2 and 3 fill the full-reduction,
                // cash or image views, in the same way as FrgClPaysuccess.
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
                    tv_qixian.setText("使用期限:  "+build.beginTime+"-"+build.endTime);

                    switch (build.type){
                        case 1:
                            rl_manjian.setVisibility(View.VISIBLE);
                            // For example, full=50 and value=10 give "满50" and "减10元", and the
                            // info line reads "满减券:满50减10元".
                            tv_man.setText("满" + build.full);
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
            }else {//无优惠券无奖券
                // With no coupon the card stays visible together with the "no coupon" block.
                rl_coupon.setVisibility(View.VISIBLE);
                llayout_no.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A server code of 1 confirms the claim, opens the activity-gift list for type 4 or otherwise
     * the coupon list with the type, and finishes this screen; any other code shows the server
     * message.
     */
    public void V2MGetShareRedPacketCoupon(Son son){
        if(son.getError() == 0){
            MRet build = (MRet) son.getBuild();
            if (build.code == 1){
                Toast.makeText(getContext(), "领取成功！", Toast.LENGTH_SHORT).show();
                if(type==4){
                    Helper.startActivity(getContext(), F.activeFrg, TitleAct.class,"title","活动礼品券");
                }else{
                    Helper.startActivity(getContext(), F.wodeyouhuiquanFrg, TitleAct.class,"title","我的优惠券", "type",type);
                }
                finish();
            }else{
                Toast.makeText(getContext(), build.msg, Toast.LENGTH_SHORT).show();
            }
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // When this screen is destroyed, it sends messages to the handlers registered under two
        // other screen names.
        Frame.HANDLES.sentAll("FrgGoodsdetailsDhuan", 1002, "");
        Frame.HANDLES.sentAll("FrgFoliquanlist", 1001, "");
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("付款金额");
        mHeadlayout.setRText("完成");
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right-hand button closes the whole host activity.
                getActivity().finish();
            }
        });
    }
}
