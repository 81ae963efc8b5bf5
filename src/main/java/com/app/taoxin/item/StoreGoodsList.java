/*
 * Binds one goods row in a list. getView inflates item_store_goods_list, and findVMethod caches
 * the views and styles the old price once. set writes an MMiniGoods into those views and makes the
 * whole row open that goods' detail page.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MMiniGoods;

public class StoreGoodsList extends BaseItem {

    public MImageView miv_logo;
    public TextView tv_title,tv_old_price,tv_price,tv_sale;


    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_store_goods_list, null);
        StoreGoodsList item = new StoreGoodsList(v);
        v.setTag(item);
        return v;
    }

    public StoreGoodsList(View contentview) {
        super();
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        miv_logo = (MImageView) contentview.findViewById(R.id.miv_logo);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
        tv_price = (TextView) contentview.findViewById(R.id.tv_price);
        tv_sale = (TextView) contentview.findViewById(R.id.tv_sale);
        tv_old_price.getPaint().setAntiAlias(true);//抗锯齿
        // Strike-through is set here at construction, so it persists across every later set on a
        // recycled row.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线
    }

    public void set(final MMiniGoods i) {
        miv_logo.setObj(i.logo);
        tv_title.setText(i.title);
        // For example oldPrice 30, price 25 and sellCnt 8 show "￥30" struck through, "￥25" and
        // "月销8笔".
        tv_old_price.setText("￥"+i.oldPrice);
        tv_price.setText("￥"+i.price);
        tv_sale.setText("月销"+i.sellCnt+"笔");
        // The listener captures the final argument i, so each rebinding replaces it. A tap opens
        // the detail of the goods bound last, with an empty title and the goods id as "mid".
        contentview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgGoodsDetail.class, ClTitleAct.class,
                        "title", "","mid",i.id);

            }
        });
    }

}
