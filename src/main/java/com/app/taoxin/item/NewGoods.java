/*
 * Displays one goods summary in a list cell: logo, title, current price, a struck-through old
 * price and the sold count. initView caches the views and sets the strike-through flag on the old
 * price's paint once. set then fills in the values and makes the detail area open FrgGoodsDetail
 * inside ClTitleAct, passing the goods id as mid.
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

public class NewGoods extends BaseItem {
    public TextView tv_title;
    public TextView tv_new_price;
    public TextView tv_old_price;
    public TextView tv_yishou;
    public MImageView iv_goods;
    public LinearLayout clklin_goods_detail;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_new_goods, null);
        contentview.setTag(new NewGoods(contentview));
        return contentview;
    }

    public NewGoods(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView()
    {

        contentview.setTag(this);
        clklin_goods_detail = (LinearLayout) contentview.findViewById(R.id.clklin_goods_detail);
        iv_goods = contentview.findViewById(R.id.iv_goods);
        tv_title = contentview.findViewById(R.id.tv_title);
        tv_new_price = contentview.findViewById(R.id.tv_new_price);
        tv_old_price = contentview.findViewById(R.id.tv_old_price);
        tv_yishou = contentview.findViewById(R.id.tv_yishou);
        // setFlags overwrites the paint's whole flag set with strike-through alone rather than
        // adding to it, and because it runs only here, the flag persists across every later bind.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 中间划线
    }

    public void set(final MMiniGoods item){
        iv_goods.setObj(item.logo);
        tv_title.setText(item.title);
        // The new price is shown as given, while the old price gets a ￥ prefix, e.g. oldPrice 99
        // shows as ￥99, and the sold count follows a label with two spaces.
        tv_new_price.setText(item.price);
        tv_old_price.setText("￥"+item.oldPrice);
        tv_yishou.setText("已售  "+item.sellCnt);

        // Only the detail container responds to taps, not the whole cell, and its listener is
        // replaced on each bind with one that captures the current item.
        clklin_goods_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgGoodsDetail.class, ClTitleAct.class, "mid", item.id);
            }
        });
    }
}
