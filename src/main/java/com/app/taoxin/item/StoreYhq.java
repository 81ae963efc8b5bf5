/*
 * Binds a coupon row. getView inflates item_store_yhq and tags it with a holder, initView finds
 * the six child views and makes the image circular, and set writes the coupon's image, store name,
 * validity period, value, spending threshold and usage conditions.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;

/**
 * description:优惠券
 **/
public class StoreYhq extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_store_yhq, null);
        contentView.setTag(new StoreYhq(contentView));
        return contentView;
    }

    public StoreYhq(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    public MImageView iv_goods;
    public TextView tv_name;
    public TextView tv_time;
    public TextView tv_use_tiaojian;
    public TextView tv_mianzhi;
    public TextView tv_man;

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
        // Must come after findVMethod, because iv_goods is null until it has been looked up.
        iv_goods.setCircle(true);
    }

    /**
     * Values are concatenated without checks, so a null field shows as the text "null". For
     * example, beginTime A and endTime B give "有效期：A-B", and full 100 gives "满100使用".
     */
    public void set(MCoupon item){
        iv_goods.setObj(item.img);
        tv_name.setText(item.storeName);
        tv_time.setText("有效期："+item.beginTime+"-"+item.endTime);
        tv_mianzhi.setText(item.value);
        tv_man.setText("满" + item.full + "使用");
        tv_use_tiaojian.setText("使用条件:" + item.info);
    }

    private void findVMethod() {
        iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_use_tiaojian= (TextView) contentview.findViewById(R.id.tv_use_tiaojian);
        tv_mianzhi = (TextView) contentview.findViewById(R.id.tv_mianzhi);
        tv_man = (TextView) contentview.findViewById(R.id.tv_man);
    }

}
