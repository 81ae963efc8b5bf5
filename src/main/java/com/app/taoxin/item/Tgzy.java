/*
 * Builds one list row showing a store's round logo and title, and opens that store's detail screen
 * when the row area is tapped. getView inflates the layout and wraps it in a holder, the
 * constructor finds the child views once, and set refills them from an MStore each time the row is
 * bound.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgStoreDetail;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MStore;

/**
 * 推广店铺，推广我邀请的人
 */
public class Tgzy extends BaseItem {
    public MImageView iv_logo;
    public TextView tv_store_name;
    public RelativeLayout rel_store;

    /**
     * Inflating with a null parent means the root's layout params are not resolved against the
     * list, and storing the holder as the view's tag lets an adapter fetch it again when the view
     * is recycled.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_tgzy, null);
        Tgzy item = new Tgzy(view);
        view.setTag(item);
        return view;
    }

    public Tgzy(View view) {
        this.contentview = view;
        this.context = view.getContext();
        initView();
    }

    /* 初始化views */
    private void initView() {
        // getView tags the view with the same holder again, so either path leaves the view tagged
        // with this object.
        contentview.setTag(this);
        iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
        // The store title is shown in the view with id tv_send_status.
        tv_store_name = (TextView) contentview.findViewById(R.id.tv_send_status);
        rel_store = (RelativeLayout) contentview.findViewById(R.id.rel_store);

        iv_logo.setCircle(true);
    }

    public void set(final MStore item) {
        iv_logo.setObj(item.logo);
        tv_store_name.setText(item.title);
        // The listener is replaced on every bind and captures the final item, so a recycled row
        // opens the store it was last bound to.
        rel_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store id travels as the "mid" extra.
                Helper.startActivity(context, FrgStoreDetail.class,
                        ClTitleAct.class, "mid", item.id);
            }
        });
    }

}
