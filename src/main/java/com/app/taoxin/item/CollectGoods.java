/*
 * Binds one row of a goods list: image, title, current price, struck-through old price and sold
 * count. The constructor looks up the views and registers this holder as the row's click listener.
 * set stores the MMiniGoods it shows. onClick uses that stored item's id to open FrgGoodsDetail
 * inside ClTitleAct under the key "mid", so set must run before the row can be tapped.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MMiniGoods;

public class CollectGoods extends BaseItem {
    public MImageView iv_goods;
    public TextView tv_title;
    public TextView tv_new_price;
    public TextView tv_old_price;
    public TextView tv_yishou;
    public LinearLayout clklin_goods_detail;

    /**
     * Goods last passed to set; onClick reads it when the row is tapped.
     */
    private MMiniGoods item;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collect_goods, null);
        view.setTag(new CollectGoods(view));
        return view;
    }

    public CollectGoods(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        clklin_goods_detail = (LinearLayout) this.contentview.findViewById(R.id.clklin_goods_detail);
        iv_goods = (MImageView) this.contentview.findViewById(R.id.iv_goods);
        tv_title = (TextView) this.contentview.findViewById(R.id.tv_title);
        tv_new_price = (TextView) this.contentview.findViewById(R.id.tv_new_price);
        tv_old_price = (TextView) this.contentview.findViewById(R.id.tv_old_price);
        tv_yishou = (TextView) this.contentview.findViewById(R.id.tv_yishou);

        // Draws the old price with a line through it.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The holder itself is the listener, so taps arrive in onClick below.
        clklin_goods_detail.setOnClickListener(this);
    }

    public void set(MMiniGoods goods) {
        item = goods;

        // A null sold count is replaced with 0 on the passed object itself, so the row reads "已售
        // 0" and the caller's item keeps the 0 afterwards.
        if (item.sellCnt == null) {
            item.sellCnt = 0;
        }
        iv_goods.setObj(goods.logo);
        tv_title.setText(goods.title);
        // The new price is shown as received, while the old price gets a "￥" prefix.
        tv_new_price.setText(goods.price);
        tv_old_price.setText("￥" + goods.oldPrice);
        tv_yishou.setText("已售  " + goods.sellCnt);
    }

    @Override
    public void onClick(View v) {
        // Only the detail container is registered with this listener, so this check passes for
        // taps on the row.
        if (v.getId() == R.id.clklin_goods_detail) {
            Helper.startActivity(context, FrgGoodsDetail.class, ClTitleAct.class, "mid", item.id);
        }
    }
}
