/*
 * Money-record row showing a time and a one-line remark. set picks the remark wording from the
 * record type, and getView and the constructor follow the same inflate, tag and find-views pattern
 * as the other rows.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.fx.proto.MMoney;

/**
 * 资金记录
 */
public class Tuiguangshouyi extends BaseItem {
    public TextView tv_remark, tv_time;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_tuiguangshouyi, null);
        Tuiguangshouyi item = new Tuiguangshouyi(view);
        view.setTag(item);
        return view;
    }

    public Tuiguangshouyi(View view) {
        this.contentview = view;
        this.context = view.getContext();
        initView();
    }

    /* 初始化views */
    private void initView() {
        contentview.setTag(this);
        tv_remark = (TextView) contentview.findViewById(R.id.tv_remark);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
    }

    public void set(MMoney item) {
        tv_time.setText(item.time);
        // Type 0 labels price as commission (提成) and type 1 as expense (支出); e.g. remark "订单",
        // totalPrice 100, price 5, type 0 gives "订单，总价100，提成5". Any other type leaves tv_remark
        // unchanged, so a recycled row keeps its earlier text.
        switch (item.type) {
            case 0:
                tv_remark.setText(item.remark + "，总价" + item.totalPrice + "，提成" + item.price);
                break;
            case 1:
                tv_remark.setText(item.remark + "，总价" + item.totalPrice + "，支出" + item.price);
                break;
        }
    }
}
