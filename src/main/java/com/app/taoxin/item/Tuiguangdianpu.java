/*
 * Row with a logo, a store-name text and a go-to-store button. The holder is the button's own
 * click listener, so button taps arrive in onClick, which branches on the tapped view's id.
 * getView inflates and tags the view, and initView finds the children and wires the listener.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;

/**
 * 推广店铺，推广我邀请的人
 */
public class Tuiguangdianpu extends BaseItem {
    public MImageView iv_logo;
    public TextView tv_store_name;
    public Button btn_go_store;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_tuiguangdianpu, null);
        Tuiguangdianpu item = new Tuiguangdianpu(view);
        view.setTag(item);
        return view;
    }

    public Tuiguangdianpu(View view) {
        this.contentview = view;
        this.context = view.getContext();
        initView();
    }

    /* 初始化views */
    private void initView() {
        contentview.setTag(this);
        iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
        // The store name uses the view with id tv_send_status.
        tv_store_name = (TextView) contentview.findViewById(R.id.tv_send_status);
        btn_go_store = (Button) contentview.findViewById(R.id.btn_go_store);
        // Registering the holder itself means this button's taps go to onClick below.
        btn_go_store.setOnClickListener(this);
    }

    public void set(String item) {
        // The logo is loaded from a fixed asset path string passed to setObj.
        iv_logo.setObj("ASSETS:b.png");
    }

    /**
     * Branches on the clicked view's id; only btn_go_store is registered with this holder.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_go_store:// 进店铺

                break;
            default:
                break;
        }
    }
}
