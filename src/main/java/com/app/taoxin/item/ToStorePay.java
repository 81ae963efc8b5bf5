/*
 * Renders one payment-order row with a round buyer avatar, nickname, creation time, order code and
 * the amount paid. getView inflates and tags the view, the constructor finds the children once
 * through findVMethod, and set fills them from an MStoreDirectOrder on each bind.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MStoreDirectOrder;

/**
 * 去店铺支付
 */
public class ToStorePay extends BaseItem {
    public MImageView miv_head;
    public TextView tv_nickname, tv_time, tv_order_id, tv_real_pay;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_to_store_pay, null);
        ToStorePay item = new ToStorePay(view);
        view.setTag(item);
        return view;
    }

    public ToStorePay(View view) {
        this.contentview = view;
        this.context = view.getContext();
        initView();
    }

    /* 初始化views */
    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        miv_head = (MImageView) contentview.findViewById(R.id.miv_head);
        tv_nickname = (TextView) contentview.findViewById(R.id.tv_nickname);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_order_id = (TextView) contentview.findViewById(R.id.tv_order_id);
        tv_real_pay = (TextView) contentview.findViewById(R.id.tv_real_pay);

        // Set once at setup because the same image view is reused for every order this row shows.
        miv_head.setCircle(true);
    }

    public void set(MStoreDirectOrder item) {
        miv_head.setObj(item.img);
        tv_nickname.setText(item.nickName);
        tv_time.setText(item.createTime);
        // The code gets a fixed label prefix, e.g. code A1 gives "订单号: A1".
        tv_order_id.setText("订单号: " + item.code);
        // Html.fromHtml colors only the amount: the resource color's int value goes into a font
        // tag around "￥" plus userPay, so userPay 12.5 renders "实付: ￥12.5" with "￥12.5" in that
        // color.
        tv_real_pay.setText(Html.fromHtml("实付: <font color="
                + context.getResources().getColor(R.color._A) + ">￥"
                + item.userPay + "</font>"));
    }
}
