/*
 * Binds one flash-sale goods row: an image, a name, the current price, a struck-through old price,
 * and a sale status area. The status area's text, colours and button depend on the sale state
 * passed by the caller and on the item's stock. Empty fields clear their views rather than keep a
 * recycled row's old values. Tapping anywhere on the row opens the goods detail screen for the
 * item's id. calculateSaleNum is a separate helper that turns a total and a sold count into a
 * ratio string.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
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

public class Qianggou extends BaseItem {


    public MImageView miv_img;
    public TextView tv_goods_name;
    public LinearLayout ll_price;
    public TextView tv_present_price;
    public TextView tv_old_price;
    public TextView tv_sale_info;
    public TextView tv_yiqiang_info;
    public TextView tv_click;

    public Qianggou(View convertView) {
        contentview = convertView;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(final Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_qianggou, null);
        Qianggou holder = new Qianggou(v);
        v.setTag(holder);
        return v;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        miv_img = (MImageView) contentview.findViewById(R.id.miv_img);
        tv_goods_name = (TextView) contentview.findViewById(R.id.tv_goods_name);
        ll_price = (LinearLayout) contentview.findViewById(R.id.ll_price);
        tv_present_price = (TextView) contentview.findViewById(R.id.tv_present_price);
        tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
        tv_sale_info = (TextView) contentview.findViewById(R.id.tv_sale_info);
        tv_yiqiang_info = (TextView) contentview.findViewById(R.id.tv_yiqiang_info);
        tv_click = (TextView) contentview.findViewById(R.id.tv_click);
    }

    /**
     * state is unboxed for each comparison once it is not null. A null state, any state other than
     * 1, 2 or 3, or a negative total, leaves the sale views as the last binding set them.
     */
    public void set(final MMiniGoods item, final Double state, String startTime) {
        // Setting a null bitmap when there is no logo stops a recycled row from showing the
        // previous goods image.
        if (!TextUtils.isEmpty(item.logo))
            miv_img.setObj(item.logo);
        else miv_img.setImageBitmap(null);
        if (!TextUtils.isEmpty(item.title))
            tv_goods_name.setText(item.title);
        else tv_goods_name.setText("");
        if (!TextUtils.isEmpty(item.price))
            tv_present_price.setText("￥" + item.price);
        else tv_present_price.setText("");
        if (!TextUtils.isEmpty(item.oldPrice)) {
            tv_old_price.setText("￥" + item.oldPrice);
            // setFlags replaces the paint's flags with the strike-through flag alone; it does not
            // add the flag to the existing ones.
            tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        } else {
            tv_old_price.setText("");
        }


        if(state==null){
        }else if(state==1){
            // Under both state 1 and state 2, a zero total shows the sold count and disables the
            // button. Under state 1, a positive total shows the stock and the sold rate on a gray
            // badge, and the button stays disabled.
            if(item.total==0){
                tv_sale_info.setText("已售 " + item.sellCnt);
                tv_yiqiang_info.setVisibility(View.INVISIBLE);
                tv_click.setBackgroundColor(context.getResources().getColor(R.color.gray));
                tv_click.setText("已售罄");
                tv_click.setClickable(false);
            }else if(item.total>0){
                tv_sale_info.setText("库存 " + item.total);
                tv_yiqiang_info.setVisibility(View.VISIBLE);
                tv_yiqiang_info.setBackgroundColor(context.getResources().getColor(R.color.gray_pressed));
                tv_yiqiang_info.setText("已抢购" + item.sellCntRate + "%");
                tv_yiqiang_info.setTextColor(context.getResources().getColor(R.color.white));
                tv_click.setBackgroundColor(context.getResources().getColor(R.color.gray));
                tv_click.setText("已结束");
                tv_click.setClickable(false);
            }

        }else if(state==2){
            if(item.total==0){
                tv_sale_info.setText("已售 " + item.sellCnt);
                tv_yiqiang_info.setVisibility(View.INVISIBLE);
                tv_click.setBackgroundColor(context.getResources().getColor(R.color.gray));
                tv_click.setText("已售罄");
                tv_click.setClickable(false);
            }else if(item.total>0){
                tv_sale_info.setText("库存 " + item.total);
                tv_yiqiang_info.setVisibility(View.VISIBLE);
                tv_yiqiang_info.setText("已抢购" + item.sellCntRate + "%");
                tv_click.setBackgroundColor(context.getResources().getColor(R.color._A));
                tv_click.setText("马上抢");
                tv_click.setClickable(true);
            }
        }else if(state==3){
            // State 3 ignores stock entirely: it shows the caller's start time, hides the rate
            // badge and disables the button.
            tv_sale_info.setText(""+startTime+" 准时开抢");
            tv_sale_info.setTextColor(context.getResources().getColor(R.color._A));
            tv_yiqiang_info.setVisibility(View.INVISIBLE);
            tv_click.setBackgroundColor(context.getResources().getColor(R.color.btn_green_bg));
            tv_click.setText("即将开始");
            tv_click.setClickable(false);
        }
        // A new listener replaces the old one on each bind, so the row opens the item it was last
        // bound to. item is final so the anonymous listener can capture it.
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgGoodsDetail.class,ClTitleAct.class,"mid",item.id);
            }
        });
    }




    //利用总数与已卖数量  计算销售比例的方法
    public String calculateSaleNum(int total,int sell){
        // Both counts go through strings and Double.valueOf, so the division is floating point,
        // not integer. Example: total 4 and sell 1 give 0.25, padded to "0.2500", and the cut
        // keeps one digit after the point, returning "0.2". Total 3 and sell 2 give
        // "0.666666666666666600" and return "0.6", since the digits are cut, not rounded.
        String sNum =""+sell;
        String tNum =""+total;
        String usDouble = Double.valueOf(sNum)/Double.valueOf(tNum)+"00";
        return usDouble.substring(0,usDouble.indexOf(".")+2);
    }


}
