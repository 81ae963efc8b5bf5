/*
 * Binds one MTicketOrder to a list row. getView inflates the row and attaches a holder, whose
 * constructor looks up every child view once. set() fills those views and picks colors, visibility
 * and backgrounds from the order's state and ticketstate. The order is kept so onClick can read
 * its id, type and detailUrl when one of the three action labels is tapped. The confirm label
 * starts a server call whose reply is handled in V2M365OrderConfirm.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgClMyyouhuiquandetailsB;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MTicketOrder;

public class ClMyyouhuiquan extends BaseItem {

    public TextView clmyyouhuiquan_tv_price, clmyyouhuiquan_tv_yxqi, clmyyouhuiquan_tv_title, clmyyouhuiquan_tv_buytime, clmyyouhuiquan_tv_lshui, clmyyouhuiquan_tv_ljsyong, clmyyouhuiquan_tv_qrshuo, clmyyouhuiquan_tv_ckkquan;
    public MImageView clmyyouhuiquan_imgv_logo;
    public RelativeLayout clmyyouhuiquan_relayout_shuo, clmyyouhuiquan_relayout_zuo;
    /**
     * Assigned on each call to set() and read later by onClick, so it refers to the order most
     * recently bound to this row.
     */
    public MTicketOrder mTicketOrder;


    /**
     * The parent argument is unused and inflation has no root, so layout params from the row XML's
     * root are not resolved against a parent. The returned view already carries its holder as its
     * tag.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_cl_myyouhuiquan, null);
        convertView.setTag(new ClMyyouhuiquan(convertView));
        return convertView;
    }

    public ClMyyouhuiquan(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }


    private void initView() {
        // Attaching the holder as the tag lets code holding only the view get this holder back
        // through getTag without repeating the lookups.
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        clmyyouhuiquan_tv_price = (TextView) contentview.findViewById(R.id.clmyyouhuiquan_tv_price);
        clmyyouhuiquan_tv_yxqi = (TextView) contentview.findViewById(R.id.clmyyouhuiquan_tv_yxqi);
        clmyyouhuiquan_relayout_shuo = (RelativeLayout) contentview.findViewById(R.id.clmyyouhuiquan_relayout_shuo);
        clmyyouhuiquan_imgv_logo = (MImageView) contentview.findViewById(R.id.clmyyouhuiquan_imgv_logo);
        clmyyouhuiquan_tv_title = (TextView) contentview.findViewById(R.id.clmyyouhuiquan_tv_title);
        clmyyouhuiquan_tv_buytime = (TextView) contentview.findViewById(R.id.clmyyouhuiquan_tv_buytime);
        clmyyouhuiquan_tv_lshui = (TextView) contentview.findViewById(R.id.clmyyouhuiquan_tv_lshui);
        clmyyouhuiquan_tv_ljsyong = (TextView) contentview.findViewById(R.id.clmyyouhuiquan_tv_ljsyong);
        clmyyouhuiquan_tv_qrshuo = (TextView) contentview.findViewById(R.id.clmyyouhuiquan_tv_qrshuo);
        clmyyouhuiquan_tv_ckkquan = (TextView) contentview.findViewById(R.id.clmyyouhuiquan_tv_ckkquan);
        clmyyouhuiquan_relayout_zuo = (RelativeLayout) contentview.findViewById(R.id.clmyyouhuiquan_relayout_zuo);
        clmyyouhuiquan_imgv_logo.setCircle(true);

    }

    public void set(final MTicketOrder mTicketOrder) {
        this.mTicketOrder = mTicketOrder;
        clmyyouhuiquan_tv_price.setText("¥ " + mTicketOrder.price);
        clmyyouhuiquan_tv_yxqi.setText(mTicketOrder.expresstime);
        clmyyouhuiquan_imgv_logo.setObj(mTicketOrder.iconUrl);
        clmyyouhuiquan_tv_title.setText(mTicketOrder.title);
        clmyyouhuiquan_tv_buytime.setText("购买时间 " + mTicketOrder.time);
        clmyyouhuiquan_tv_lshui.setText("流 水 号 " + mTicketOrder.code);
        // state and ticketstate are checked for null first because they are boxed, and comparing a
        // null Integer with 1 would unbox it and throw. Only state 1, or state 2 with ticketstate
        // 1 or 2, changes the color, visibility and backgrounds; any other combination leaves
        // those views as they were.
        if (mTicketOrder.state != null && mTicketOrder.state == 1) {
            clmyyouhuiquan_tv_title.setTextColor(Color.parseColor("#034e2d"));
            // INVISIBLE hides the three labels but keeps their space in the layout.
            clmyyouhuiquan_tv_ljsyong.setVisibility(View.INVISIBLE);
            clmyyouhuiquan_tv_qrshuo.setVisibility(View.INVISIBLE);
            clmyyouhuiquan_tv_ckkquan.setVisibility(View.INVISIBLE);
            clmyyouhuiquan_relayout_shuo.setBackgroundResource(R.mipmap.bg_youhuiquanwshyoufahuoz);
            clmyyouhuiquan_relayout_zuo.setBackgroundResource(R.mipmap.bg_youhuiquanwshzuo);
        } else if (mTicketOrder.state != null && mTicketOrder.state == 2) {
            if (mTicketOrder.ticketstate != null && mTicketOrder.ticketstate == 1) {
                clmyyouhuiquan_tv_title.setTextColor(Color.parseColor("#034e2d"));
                // With ticketstate 1 the ljsyong and qrshuo labels show, and ckkquan is set to
                // GONE so it takes no space.
                clmyyouhuiquan_tv_ljsyong.setVisibility(View.VISIBLE);
                clmyyouhuiquan_tv_qrshuo.setVisibility(View.VISIBLE);
                clmyyouhuiquan_tv_ckkquan.setVisibility(View.GONE);
                clmyyouhuiquan_relayout_zuo.setBackgroundResource(R.mipmap.bg_youhuiquanwshzuo);
                clmyyouhuiquan_relayout_shuo.setBackgroundResource(R.mipmap.bg_youhuiquanwshyou);
            } else if (mTicketOrder.ticketstate != null && mTicketOrder.ticketstate == 2) {
                // ticketstate 2 reverses this: only ckkquan shows, the title turns grey, and the
                // other pair of backgrounds is used.
                clmyyouhuiquan_tv_ljsyong.setVisibility(View.GONE);
                clmyyouhuiquan_tv_qrshuo.setVisibility(View.GONE);
                clmyyouhuiquan_tv_ckkquan.setVisibility(View.VISIBLE);
                clmyyouhuiquan_tv_title.setTextColor(Color.parseColor("#5a5a5a"));
                clmyyouhuiquan_relayout_zuo.setBackgroundResource(R.mipmap.bg_youhuiquanyishzuo);
                clmyyouhuiquan_relayout_shuo.setBackgroundResource(R.mipmap.bg_youhuiquanyishyou);
            }
        }


        // Listeners are attached on every bind, and each replaces the previous one. Taps on hidden
        // labels do not reach onClick.
        clmyyouhuiquan_tv_ljsyong.setOnClickListener(this);
        clmyyouhuiquan_tv_qrshuo.setOnClickListener(this);
        clmyyouhuiquan_tv_ckkquan.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // ljsyong and ckkquan lead to the same place. For type 1 or 2, the detail fragment opens
        // in a TitleAct with the order id under mid and detailUrl under detailurl. A null or other
        // type opens nothing.
        if (v.getId()==R.id.clmyyouhuiquan_tv_ljsyong||v.getId()==R.id.clmyyouhuiquan_tv_ckkquan){
            if (mTicketOrder.type != null && mTicketOrder.type == 1) {
                Helper.startActivity(context, FrgClMyyouhuiquandetailsB.class, TitleAct.class, "mid", mTicketOrder.id,
                        "detailurl", mTicketOrder.detailUrl);
            } else if (mTicketOrder.type != null && mTicketOrder.type == 2) {
                Helper.startActivity(context, FrgClMyyouhuiquandetailsB.class, TitleAct.class, "mid", mTicketOrder.id,
                        "detailurl", mTicketOrder.detailUrl);
            }
        }else if (v.getId()==R.id.clmyyouhuiquan_tv_qrshuo){
            // Sends the bound order's id to the confirm call. The string passed here is the same
            // text as the name of V2M365OrderConfirm below, so keep the two matching when
            // renaming.
            ApisFactory.getApiV2M365OrderConfirm().load(context, this, "V2M365OrderConfirm", mTicketOrder.id);
        }
    }

    /**
     * Acts only when getError() is 0, sending code 1001 with an empty payload to handlers
     * registered under FrgClMyyouhuiquan. Any other error code sends nothing.
     */
    public void V2M365OrderConfirm(Son son) {
        if (son.getError() == 0) {
            Frame.HANDLES.sentAll("FrgClMyyouhuiquan", 1001, "");
        }
    }

}
