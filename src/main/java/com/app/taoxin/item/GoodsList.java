/*
 * Binds an MMiniGoods to a goods list row showing logo, title, current price, struck-through old
 * price and sales count; a tap on the row opens the goods detail screen for that item. getView
 * inflates item_goods_list and stores the holder in the view's tag, the constructor looks up the
 * child views once, and set fills them for one item.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MMiniGoods;

public class GoodsList extends BaseItem {
    public MImageView iv_goods;
    public TextView tv_title;
    public TextView tv_new_price, tv_old_price, tv_yishou;
    public LinearLayout clklin_goods_detail;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup vg) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_list, null);
        convertView.setTag(new GoodsList(convertView));
        return convertView;
    }

    public GoodsList(View contentView) {
        this.contentview = contentView;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        clklin_goods_detail = (LinearLayout) contentview.findViewById(R.id.clklin_goods_detail);
        iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_new_price = (TextView) contentview.findViewById(R.id.tv_new_price);
        tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
        tv_yishou = (TextView) contentview.findViewById(R.id.tv_yishou);
        // Sets the paint flags once so the old price is drawn struck through for every later set
        // call on this holder.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void set(final MMiniGoods item) {
        iv_goods.setObj(item.logo);
        tv_title.setText(item.title);
        tv_new_price.setText(item.price);
        // Only the old price gets the ￥ prefix here; the current price is shown exactly as the
        // item supplies it.
        tv_old_price.setText("￥" + item.oldPrice);
        tv_yishou.setText("已售  " + item.sellCnt);
        // A new listener that captures this call's item is set each time, so a reused row opens
        // the goods it currently shows rather than one it showed earlier.
        clklin_goods_detail.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgGoodsDetail.class, ClTitleAct.class, "mid", item.id);
            }
        });
    }
}
