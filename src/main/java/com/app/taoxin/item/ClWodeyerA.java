/*
 * Shows the commission balance header. set writes the balance, total income and withdrawn amount
 * from an MTaobaokeCommissionLogList, and makes the withdraw text open FrgClZhanghutxian inside
 * TitleAct with the balance passed along.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgClZhanghutxian;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.fx.proto.MTaobaokeCommissionLogList;

/**
 * 我的佣金A
 */
public class ClWodeyerA extends BaseItem {
    public TextView wodeyer_tv_price;
    public TextView wodeyer_tv_txian;
    public TextView wodeyer_tv_lji;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_cl_wodeyer_a, null);
        ClWodeyerA item = new ClWodeyerA(contentview);
        contentview.setTag(item);
        return contentview;
    }

    public ClWodeyerA(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        wodeyer_tv_price = (TextView) contentview.findViewById(R.id.wodeyer_tv_price);
        wodeyer_tv_txian = (TextView) contentview.findViewById(R.id.wodeyer_tv_txian);
        wodeyer_tv_lji = (TextView) contentview.findViewById(R.id.wodeyer_tv_lji);
    }

    public void set(final MTaobaokeCommissionLogList item) {

        // The values are joined into fixed label strings by concatenation, so a null money or
        // totalIncome is printed as the text "null".
        wodeyer_tv_price.setText("¥ " + item.money);
        wodeyer_tv_lji.setText("累计收入¥" + item.totalIncome + "，成功提现¥ " + item.drawCnt);
        // Each set call replaces the listener with one that captures that call's item. A tap
        // therefore forwards the balance most recently bound, under the key "money".
        wodeyer_tv_txian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgClZhanghutxian.class, TitleAct.class, "money", item.money);
            }
        });
    }

}
