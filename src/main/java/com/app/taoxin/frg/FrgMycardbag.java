/*
 * Shows the user's card bag: counts of membership cards, coupons, cashback coupons and activity
 * gift coupons, the share red-packet balance with its expiry hint, and a banner carousel. create
 * inflates the layout, binds views and click handlers, then loaddata starts several API loads.
 * Each load is given a string that matches a method of this class taking a Son; that method checks
 * for no error and a non-null build, then writes into the bound views. disposeMsg lets other
 * screens ask for a full reload (103) or only a cashback count refresh (1000).
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaBannerMyCardBag;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.MShareRedpacket;
import com.daltetia.fx.proto.MShareRedpacketLunBoList;
import com.daltetia.fx.proto.MUserCoupon;
import com.daltetia.fx.proto.MUserReturnCouponList;
import com.daltetia.fx.proto.apis.ApiMGetStoreCardNum;
import com.daltetia.fx.proto.apis.ApiMMyReturnCoupon;
import com.daltetia.fx.proto.apis.ApiMUserCoupon;
import com.daltetia.fx.proto.apis.ApiMUserCouponSum;

public class FrgMycardbag extends BaseFrg {
    @Override
    protected void create(Bundle savedInstanceState) {
        // The layout must be set before initView, because findVMethod looks up every view in it.
        this.setContentView(R.layout.frg_mycardbag);
        mMUser = (MUser) getActivity().getIntent().getSerializableExtra("user");
        initView();
        // loaddata runs after initView because every response method writes into views bound
        // there. A response arriving before binding would hit null fields.
        loaddata();
        super.create(savedInstanceState);
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_red_packet_amount = (TextView) findViewById(R.id.tv_red_packet_amount);
        tv_past_due = (TextView) findViewById(R.id.tv_past_due);
        card_tv_vip_num = (TextView) findViewById(R.id.card_tv_vip_num);
        card_ll_vip = (LinearLayout) findViewById(R.id.card_ll_vip);
        card_ll_youhuiquan = (LinearLayout) findViewById(R.id.card_ll_youhuiquan);
        card_tv_youhuiquan_num = (TextView) findViewById(R.id.card_tv_youhuiquan_num);
        card_ll_fanxianquan = (LinearLayout) findViewById(R.id.card_ll_fanxianquan);
        card_tv_fanxianquan_num = (TextView) findViewById(R.id.card_tv_fanxianquan_num);
        card_ll_huodongquan = (LinearLayout) findViewById(R.id.card_ll_huodongquan);
        card_tv_huodongquan_num = (TextView) findViewById(R.id.card_tv_huodongquan_num);
        cirleCurr_my_bag = (CirleCurr) findViewById(R.id.cirleCurr_my_bag);
        relayout_hbao = (RelativeLayout) findViewById(R.id.relayout_hbao);

        // The VIP row starts hidden and nothing in this class shows it again, yet its click
        // handler is still set and its count is still loaded.
        card_ll_vip.setVisibility(View.GONE);
        card_ll_vip.setOnClickListener(view -> {
            Helper.startActivity(getContext(), FrgHuiyuancard.class, TitleAct.class, "title", "会员卡");
        });

        card_ll_youhuiquan.setOnClickListener(view -> {
            Helper.startActivity(getContext(), FrgWodeYouhuiquan.class, TitleAct.class, "title", "我的优惠券");
        });

        card_ll_fanxianquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgWodeFanxianquan.class, TitleAct.class, "title", "我的返现券");
            }
        });

        // Only this entry is wrapped by Helper.delayClickLitener; the other rows open their
        // screens with a plain listener.
        card_ll_huodongquan.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(),FrgActiveCouponList.class,TitleAct.class,"title","活动礼品券");
            }
        }));

        relayout_hbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other entries, no title extra is passed to the red-packet details
                // screen.
                Helper.startActivity(getContext(),FrgClHongbaodetails.class,TitleAct.class);
            }
        });
    }

    @Override
    public void disposeMsg(int what, Object param) {
        super.disposeMsg(what, param);
        switch (what) {
            case 103:
                loaddata();
                break;
            case 1000:
                getMMyReturnCoupon();
                break;
        }
    }

    private MUser mMUser;
    public LinearLayout card_ll_huodongquan;//活动礼品券
    public TextView card_tv_huodongquan_num;//活动礼品券个数
    public TextView tv_red_packet_amount;//红包金额
    public TextView tv_past_due;//红包到期提示
    public TextView card_tv_vip_num;//VIP的个数
    public LinearLayout card_ll_vip;//VIP的布局
    public LinearLayout card_ll_youhuiquan;//优惠券
    public TextView card_tv_youhuiquan_num;//优惠券个数
    public LinearLayout card_ll_fanxianquan;//返现券
    public TextView card_tv_fanxianquan_num;//返现券个数
    public CirleCurr cirleCurr_my_bag;
    private AdaBannerMyCardBag mAdaBannerMyCardBag;
    private ApiMGetStoreCardNum apiMGetStoreCardNum;
    public RelativeLayout relayout_hbao;//红包

    public void loaddata() {
        // Only this API and the coupon-sum API are kept in fields. apiMUserCouponSum is created
        // here and used by getMUserCouponSum, so getMUserCouponSum called before loaddata would
        // find it null.
        apiMGetStoreCardNum = ApisFactory.getApiMGetStoreCardNum();//获会员卡的张数
        apiMGetStoreCardNum.load(getContext(), this, "MGetStoreCardNum");
        apiMUserCouponSum =ApisFactory.getApiMUserCouponSum();//获取优惠券的总数接口:
        // The red-packet and banner APIs are not stored; their responses arrive in
        // MMyShareRedpacket and MShareRedpacketLunBoList.
        ApisFactory.getApiMMyShareRedpacket().load(getContext(), this,
                "MMyShareRedpacket");//我的分享红包
        ApisFactory.getApiMShareRedpacketLunBoList().load(getContext(), this,
                "MShareRedpacketLunBoList");//获取红包轮播列表
        getMUserCouponSum();//优惠券的总数
        getMMyReturnCoupon();//返现券
        getUnionGoodsSum();//获取礼品券的总数

    }
    /**
     * The card count arrives in MRet.code, so code 2 shows as "会员卡 (2)". If the error is non-zero
     * or the build is null, the text is left as it was.
     */
    public void MGetStoreCardNum(Son son){
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MRet mUserCouponSum=(MRet) son.getBuild();
                card_tv_vip_num.setText("会员卡 ("+mUserCouponSum.code+")");

            }
        }
    }
    public void MMyShareRedpacket(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MShareRedpacket mMShareRedpacket = (MShareRedpacket) son
                        .getBuild();
                // An empty money shows "0.00元" and hides the expiry hint. Otherwise money "12.5"
                // with msg "3" shows "12.5元" and "将于3天后到期".
                if (TextUtils.isEmpty(mMShareRedpacket.money)){
                    tv_red_packet_amount.setText("0.00元");
                    tv_past_due.setVisibility(View.GONE);
                }else {
                    tv_red_packet_amount.setText(mMShareRedpacket.money + "元");
                    tv_past_due.setText("将于"+ mMShareRedpacket.msg+"天后到期");
                }
            }
        }
    }


    public void MShareRedpacketLunBoList(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MShareRedpacketLunBoList mMShareRedpacketLunBoList = (MShareRedpacketLunBoList) son
                        .getBuild();
                // Each response builds a new adapter, which replaces the banner's previous items.
                mAdaBannerMyCardBag = new AdaBannerMyCardBag(getContext(),
                        mMShareRedpacketLunBoList.LunBos);
                cirleCurr_my_bag.setAdapter(mAdaBannerMyCardBag);
            }
        }
    }
    private ApiMUserCouponSum apiMUserCouponSum;
    /**
     * Relies on apiMUserCouponSum being assigned in loaddata first.
     */
    public void getMUserCouponSum(){
		/*
		 * 接口ID："MUserCouponSum"
		 */
        apiMUserCouponSum.load(getContext(), this, "MUserCouponSum");
    }
    public void MUserCouponSum(Son son){
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MRet mUserCouponSum=(MRet) son.getBuild();
                // The coupon count is also carried in MRet.code, so code 5 shows as "(5)".
                card_tv_youhuiquan_num.setText("("+mUserCouponSum.code+")");
                //优惠券
            }
        }
    }

    /**
     * 获取返现券列表
     */

    private ApiMMyReturnCoupon apiMMyReturnCoupon;
    public void getMMyReturnCoupon() {

        // Each call creates a fresh API object with paging on and a page size of 10. The 0.0 is
        // passed to load unchanged.
        apiMMyReturnCoupon = ApisFactory.getApiMMyReturnCoupon();
        apiMMyReturnCoupon.setHasPage(true);
        apiMMyReturnCoupon.setPageSize(10);
        apiMMyReturnCoupon.load(getContext(), this, "MMyReturnCoupon",0.0);

    }


    public void MMyReturnCoupon(Son son) {
        if (son.getError() == 0) {

            if (son.getBuild() != null) {
                MUserReturnCouponList mUserReturnCouponList = (MUserReturnCouponList) son
                        .getBuild();

                // The count shown is the getNum field of the response, not the number of items in
                // the returned page.
                card_tv_fanxianquan_num.setText("(" + mUserReturnCouponList.getNum + ")");

            }

        }

    }
    /**
     * 获取活动礼品券的总数
     */
    public void getUnionGoodsSum(){
        // A local instance is enough here, because only the response's unionGoodsSum field is read
        // in MUserCoupon.
        ApiMUserCoupon apiMUserCoupon=ApisFactory.getApiMUserCoupon();//获取用户的联盟券数量/优惠券数量
        apiMUserCoupon.setHasPage(true);
        apiMUserCoupon.setPageSize(10);
        apiMUserCoupon.load(getContext(), this, "MUserCoupon",4.0);
    }

    public void MUserCoupon(Son son){
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MUserCoupon mMUserCoupon=(MUserCoupon) son.getBuild();
                // A unionGoodsSum of 7, for example, shows as "(7)".
                card_tv_huodongquan_num.setText("("+mMUserCoupon.unionGoodsSum+")");

            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Nothing is added to the action bar beyond what super sets up.
        super.setActionBar(actionBar, context);

    }


}
