/*
 * Binds one row of a two-column goods grid. getView inflates item_store_goods and wraps it in a
 * StoreGoods holder. set fills the left cell from the model's first mini goods and the right cell
 * from its optional second one. onClick opens the goods detail page for whichever cell was tapped.
 * onClick reads the model that set stored, so set must run before any click is handled.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.view.Model2StoreGoods;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

public class StoreGoods extends BaseItem {

    public MImageView iv_goods_left, iv_goods_right;
    public TextView tv_title_left, tv_price_left, tv_title_right, tv_price_right;
    public LinearLayout clklin_goods_left, clklin_goods_right;
    /**
     * Row last passed to set; onClick reads the ids of both goods from it.
     */
    public Model2StoreGoods item;

    /**
     * The parent argument is unused, and with no root the layout's own root layout attributes are
     * not resolved against a parent.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_store_goods, null);
        StoreGoods item = new StoreGoods(v);
        v.setTag(item);
        return v;
    }

    public StoreGoods(View contentview) {
        super();
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        iv_goods_left = (MImageView) contentview.findViewById(R.id.iv_goods_left);
        tv_title_left = (TextView) contentview.findViewById(R.id.tv_title_left);
        tv_price_left = (TextView) contentview.findViewById(R.id.tv_price_left);
        iv_goods_right = (MImageView) contentview.findViewById(R.id.iv_goods_right);
        tv_title_right = (TextView) contentview.findViewById(R.id.tv_title_right);
        tv_price_right = (TextView) contentview.findViewById(R.id.tv_price_right);
        clklin_goods_left = (LinearLayout) contentview.findViewById(R.id.clklin_goods_left);
        clklin_goods_right = (LinearLayout) contentview.findViewById(R.id.clklin_goods_right);

        // Both cells report to this holder's onClick, so the base item must be a click listener;
        // the id of the tapped view picks the cell.
        clklin_goods_left.setOnClickListener(this);
        clklin_goods_right.setOnClickListener(this);
    }

    public void set(Model2StoreGoods i) {
        item = i;
        iv_goods_left.setObj(i.getmMiniGoods1().logo);
        tv_title_left.setText(i.getmMiniGoods1().title);
        tv_price_left.setText("￥" + i.getmMiniGoods1().price);
        // With no second goods the right cell turns INVISIBLE rather than GONE, so it keeps its
        // space in the row; a later set with two goods on a recycled row makes it VISIBLE again.
        if (i.getmMiniGoods2() != null) {
            clklin_goods_right.setVisibility(View.VISIBLE);
            iv_goods_right.setObj(i.getmMiniGoods2().logo);
            tv_title_right.setText(i.getmMiniGoods2().title);
            tv_price_right.setText("￥" + i.getmMiniGoods2().price);
        } else {
            clklin_goods_right.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clklin_goods_left) {
            Helper.startActivity(context, FrgGoodsDetail.class, ClTitleAct.class, "mid", item.getmMiniGoods1().id);
        } else if (v.getId() == R.id.clklin_goods_right) {
            Helper.startActivity(context, FrgGoodsDetail.class, ClTitleAct.class, "mid", item.getmMiniGoods2().id);

        }
    }
}
