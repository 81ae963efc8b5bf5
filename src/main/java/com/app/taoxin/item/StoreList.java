/*
 * Binds one store row of a list from an MStore. getView inflates item_store_list and attaches a
 * new holder as the view's tag, the constructor looks up every child view once, and set fills them
 * from the store data. A tap on the row sends a request with the store id, and the reply arrives
 * in MStroeIsNew, which opens one of two detail screens depending on the returned code. set keeps
 * the store id and name in public fields, so the reply handler and outside code read the store
 * that was bound last.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgFangchanDetail;
import com.app.taoxin.frg.FrgStoreDetail;
import com.app.taoxin.utils.RatingBar;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MPromotion;
import com.daltetia.fx.proto.MStore;

/**
 * description:附近店铺列表
 **/
public class StoreList extends BaseItem {

    /**
     * The MStore last passed to set; the VIP line reads its maxDiscount and redpackrate fields
     * from here.
     */
    private MStore mStore;
    public String storeId = "";
    public String storeName = "";

    /**
     * Inflates without a parent, so the parent argument is unused and no parent layout params are
     * applied; the lint warning for that is suppressed.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_store_list, null);
        // Stores the holder as the view's tag so it can be fetched back with getTag() when the
        // view is reused.
        contentView.setTag(new StoreList(contentView));
        return contentView;
    }

    /**
     * Takes the context from the view itself and looks up the child views at once, so set can be
     * called right after construction.
     */
    public StoreList(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    /**
     * Most views are rewritten from item on every call, but a few parts are written only on some
     * branches and otherwise keep what an earlier bind left in a reused row.
     */
    public void set(final MStore item) {
        this.mStore = item;
        storeId = item.id;
        storeName = item.title;
        iv_store_img.setObj(item.logo);
        tv_store_name.setText(item.title);
        // Logistics 0 shows only the daodianfu badge and hides the delivery time; 1 and 2 each
        // show one badge plus the time. ll_store_peisong is hidden in all three cases, and any
        // other value leaves the visibilities from the previous bind unchanged.
        switch (item.logistics){
            case 0:
                iv_daodianfu.setVisibility(View.VISIBLE);
                iv_taoxin_zhuansong.setVisibility(View.GONE);
                iv_chaochu_fanwei.setVisibility(View.GONE);
                ll_store_peisong.setVisibility(View.GONE);
                tv_peisong_time.setVisibility(View.GONE);
                break;
            case 1:
                iv_daodianfu.setVisibility(View.GONE);
                iv_taoxin_zhuansong.setVisibility(View.VISIBLE);
                iv_chaochu_fanwei.setVisibility(View.GONE);
                ll_store_peisong.setVisibility(View.GONE);
                tv_peisong_time.setVisibility(View.VISIBLE);
                break;
            case 2:
                iv_daodianfu.setVisibility(View.GONE);
                iv_taoxin_zhuansong.setVisibility(View.GONE);
                iv_chaochu_fanwei.setVisibility(View.VISIBLE);
                ll_store_peisong.setVisibility(View.GONE);
                tv_peisong_time.setVisibility(View.VISIBLE);
                break;
        }
        // Made non-clickable so the bar only displays the score.
        mRatingBar.setClickable(false);
        mRatingBar.setStar(Float.valueOf(item.score));
        // A sell count equal to the literal string "null" is shown as 0 sold instead of printing
        // that word.
        if("null".equals(item.sellCnt))
            tv_sale_num.setText("已售0份");
        else
            tv_sale_num.setText("已售"+ item.sellCnt +"份");
        tv_distance.setText(item.distance);
        tv_qisong_price.setText("￥" + item.sendValue + " 起送");
        tv_peisong_price.setText("￥" + item.wuliuPrice + " 配送");
        tv_peisong_time.setText("" + item.wuliuTime + "分钟");
        String managName = "";
        // Joins promotion names with commas and no trailing comma: names A, B, C give "A,B,C", and
        // a single name gives just "A". With no promotions the icon is hidden and the text becomes
        // the empty string.
        if (item.promotions.size() != 0) {
            iv_jian_icon.setVisibility(View.VISIBLE);
            int index = 0;
            for (MPromotion mPromotion : item.promotions) {
                managName += mPromotion.name;
                // index counts the names appended so far, so the comma is skipped only after the
                // last one.
                index++;
                if (index != item.promotions.size()) {
                    managName += ",";
                }
            }
        } else {
            iv_jian_icon.setVisibility(View.GONE);
        }
        tv_manjian_info.setText(managName);
        // A new listener replaces the previous one on every bind; it captures this call's item for
        // the request id.
        this.contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string matches the handler method MStroeIsNew below, and this holder is
                // passed as the object that receives the reply.
                ApisFactory.getApiMStroeIsNew()
                        .load(context, StoreList.this, "MStroeIsNew",
                                item.id);
            }
        });
        // When vip is null the VIP line is not touched and keeps its state from an earlier bind.
        // Level 3 shows the maximum discount, and any other non-null level shows the red-packet
        // rate. In both branches a null or empty value hides the line.
        if(F.mUser.vip != null) {
            if (F.mUser.vip == 3) {
                //vip
                if (mStore.maxDiscount == null || mStore.maxDiscount.equals("")) {
                    storelist_tv_vip.setVisibility(View.GONE);
                } else {
                    storelist_tv_vip.setVisibility(View.VISIBLE);
                    // Html.fromHtml renders the value inside a red font tag, so only the number
                    // and its suffix are coloured: maxDiscount "9.5" shows "9.5折" in red after the
                    // plain prefix.
                    String str = "VIP一卡通支付享" + "<font size='15ps' color='#ff0000'>" + mStore.maxDiscount + "折" + "</font>";
                    storelist_tv_vip.setText(Html.fromHtml(str));
                }
            } else {
                //非vip
                if (mStore.redpackrate == null || mStore.redpackrate.equals("")) {
                    storelist_tv_vip.setVisibility(View.GONE);
                } else {
                    storelist_tv_vip.setVisibility(View.VISIBLE);
                    String str = "支付宝/微信支付返现" + "<font size='15ps' color='#ff0000'>" + mStore.redpackrate + "%" + "</font>" + "红包";
                    storelist_tv_vip.setText(Html.fromHtml(str));
                }
            }
        }
    }

    /**
     * Acts only when the request had no error. Code 1 opens FrgFangchanDetail and code 0 opens
     * FrgStoreDetail, both in ClTitleAct with the store id under "mid"; other codes do nothing.
     * The id comes from the storeId field, which is whatever set assigned last.
     */
    public void MStroeIsNew(Son son) {
        if (son.getError() == 0) {
            MRet mRet = (MRet) son.getBuild();
            if (mRet.code == 1) {
                Helper.startActivity(context, FrgFangchanDetail.class, ClTitleAct.class, "mid", storeId);
            } else if (mRet.code == 0) {
                Helper.startActivity(context, FrgStoreDetail.class, ClTitleAct.class, "mid", storeId);
            }
        }
    }

    public MImageView iv_store_img;
    public TextView tv_store_name;
    public MImageView iv_taoxin_zhuansong;
    public MImageView iv_chaochu_fanwei;
    public MImageView iv_daodianfu;
    public TextView tv_sale_num;
    public TextView tv_distance;
    public LinearLayout ll_store_peisong;
    public TextView tv_qisong_price;
    public TextView tv_peisong_price;
    public TextView tv_peisong_time;
    public TextView tv_manjian_info;
    public RatingBar mRatingBar;
    public MImageView iv_jian_icon;
    public TextView storelist_tv_vip;

    /**
     * Each cast must match the view type in item_store_list, or construction fails with a
     * ClassCastException.
     */
    private void findVMethod() {
        iv_store_img = (MImageView) contentview.findViewById(R.id.iv_store_img);
        tv_store_name = (TextView) contentview.findViewById(R.id.tv_store_name);
        iv_taoxin_zhuansong = (MImageView) contentview.findViewById(R.id.iv_taoxin_zhuansong);
        iv_chaochu_fanwei = (MImageView) contentview.findViewById(R.id.iv_chaochu_fanwei);
        iv_daodianfu = (MImageView) contentview.findViewById(R.id.iv_daodianfu);
        tv_sale_num = (TextView) contentview.findViewById(R.id.tv_sale_num);
        tv_distance = (TextView) contentview.findViewById(R.id.tv_distance);
        ll_store_peisong = (LinearLayout) contentview.findViewById(R.id.ll_store_peisong);
        tv_qisong_price = (TextView) contentview.findViewById(R.id.tv_qisong_price);
        tv_peisong_price = (TextView) contentview.findViewById(R.id.tv_peisong_price);
        tv_peisong_time = (TextView) contentview.findViewById(R.id.tv_peisong_time);
        tv_manjian_info = (TextView) contentview.findViewById(R.id.tv_manjian_info);
        mRatingBar = (RatingBar) contentview.findViewById(R.id.mRatingBar);
        iv_jian_icon = (MImageView) contentview.findViewById(R.id.iv_jian_icon);
        storelist_tv_vip = (TextView) contentview.findViewById(R.id.storelist_tv_vip);
    }
}
