/*
 * Shows a store coupon as a single image and lets the user claim it by tapping. set keeps the
 * MCoupon and loads its styleParam image, onClick sends a claim request with the coupon id, and
 * GetTicket reports success and notifies other screens. set must run before any tap, since the tap
 * reads the stored coupon.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;

/**
 * description:店铺优惠券
 **/
public class StoreYouhuiquan extends BaseItem {


    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_store_youhuiquan, null);
        contentView.setTag(new StoreYouhuiquan(contentView));
        return contentView;
    }

    public StoreYouhuiquan(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        clkiv_img = (MImageView) contentview.findViewById(R.id.clkiv_img);
        // The holder itself is the click listener, and onClick below dispatches on the view id.
        clkiv_img.setOnClickListener(this);
    }

    private MCoupon item;

    public void set(MCoupon item) {
        this.item = item;
        clkiv_img.setObj(item.styleParam);
    }

    public MImageView clkiv_img;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clkiv_img:
                // With a non-empty F.UserId the claim request is sent, and its "GetTicket" string
                // matches the handler below; otherwise F.showToast2Login is called and no request
                // is made.
                if (!F.isEmpty(F.UserId)) {
                    ApisFactory.getApiMGetTicket().load(context, this, "GetTicket", item.id);
                } else {
                    F.showToast2Login(context);
                }
                break;
        }
    }

    /**
     * Acts only for a non-null reply with no error: it shows a success toast and broadcasts
     * message 8 with no payload to the two handlers named in the string.
     */
    public void GetTicket(MRet mret, Son son) {
        if (mret != null && son.getError() == 0) {
            Helper.toast("领取成功", context);
            Frame.HANDLES.sentAll("FrgWode,FrgFxJifenshangcheng", 8, null);
        }
    }

}
