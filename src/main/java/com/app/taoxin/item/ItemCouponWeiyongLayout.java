/*
 * Shows one unused return coupon with a button that opens the cash-back request screen. setValues
 * loads the logo and the image in colour for state 0 and in grayscale otherwise, then fills the
 * text. It also switches the expired stamp, the button's clickability, the background and the
 * price colour on the same test of state 0. A new button listener is set on each call and captures
 * that call's item, so a click sends its id as "userCouponId" along with a title.
 */
package com.app.taoxin.item;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgShenqingFanxian;
import com.bumptech.glide.Glide;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MUserReturnCoupon;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;

public class ItemCouponWeiyongLayout extends LinearLayout {

    public ItemCouponWeiyongLayout(Context context) {
        super(context);
        initView();
    }

    public ItemCouponWeiyongLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ItemCouponWeiyongLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        // Inflating with this as the root attaches the layout, and findVMethod binds every field
        // that setValues uses.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_couponweiyonglayout, this);
        findVMethod(view);
    }

    public void setValues(final MUserReturnCoupon item) {
        if(!TextUtils.isEmpty(item.storeLog)){
            // State 0 keeps the circle-cropped logo in colour; any other state adds grayscale, and
            // an empty storeLog falls back to the bundled drawable under the same rule.
            if(Integer.valueOf(item.state) == 0){
                Glide.with(getContext()).load(BaseConfig.getUri() + "/download.do?id=" + item.storeLog)
                        .bitmapTransform(new CropCircleTransformation(getContext()))
                        .into(miv_storelog);
            }else{
                Glide.with(getContext()).load(BaseConfig.getUri() + "/download.do?id=" + item.storeLog)
                        .bitmapTransform(new CropCircleTransformation(getContext()), new GrayscaleTransformation(getContext()))
                        .into(miv_storelog);
            }
        }else{
            if(Integer.valueOf(item.state) == 0){
                Glide.with(getContext()).load(R.drawable.ht_ic_dpsz)
                        .bitmapTransform(new CropCircleTransformation(getContext()))
                        .into(miv_storelog);
            }else{
                Glide.with(getContext()).load(R.drawable.ht_ic_dpsz)
                        .bitmapTransform(new CropCircleTransformation(getContext()), new GrayscaleTransformation(getContext()))
                        .into(miv_storelog);
            }
        }
        // An empty img clears the bitmap so an image from an earlier setValues call does not
        // remain.
        if(!TextUtils.isEmpty(item.img)){
            if(Integer.valueOf(item.state) == 0){
                Glide.with(getContext()).load(BaseConfig.getUri() + "/download.do?id=" + item.img)
                        .into(miv_img);
            }else{
                Glide.with(getContext()).load(BaseConfig.getUri() + "/download.do?id=" + item.img)
                        .bitmapTransform(new GrayscaleTransformation(getContext()))
                        .into(miv_img);
            }
        }else{
            miv_img.setImageBitmap(null);
        }

        // Empty fields are skipped, so their widgets keep any text already shown.
        if(!TextUtils.isEmpty(item.storeName)){
            tv_store_name.setText(item.storeName);
        }
        if(!TextUtils.isEmpty(item.price)){
            // The currency suffix is appended to the raw string, so "10" shows as 10元.
            tv_price.setText(item.price + "元");
        }
        if(!TextUtils.isEmpty(item.bagInfo)){
            tv_baginfo.setText(item.bagInfo);
        }
        if(!TextUtils.isEmpty(item.beginTime) && !TextUtils.isEmpty(item.endTime)){
            tv_usetime.setText("使用期限:  " + item.beginTime + "-" + item.endTime);
        }
        if (item.state == 0) {// 状态不为0时显示已过期标记
            iv_yiguoqi.setVisibility(View.GONE);
        } else {
            iv_yiguoqi.setVisibility(View.VISIBLE);
        }
        // Setting an OnClickListener makes an Android view clickable, so the clickability step
        // below must come after this line or non-zero states would become clickable again.
        btn_sqdh.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The title and the coupon's id field, not a userCouponId field, are passed as
                // key/value extras to FrgShenqingFanxian.
                Helper.startActivity(getContext(), FrgShenqingFanxian.class, TitleAct.class, "title","申请返现","userCouponId",item.id);
            }
        });
        // 红包状态为0时，申请兑换按钮才可点击
        if (item.state == 0) {
            btn_sqdh.setClickable(true);
        } else {
            btn_sqdh.setClickable(false);
        }

        if (item.state == 0) {
            ll_move.setBackgroundResource(R.drawable.df_quan_n);// 背景根据红包状态改变
            // State 0 uses the highlight price colour on the normal background; any other state
            // uses white text on the alternate background.
            tv_price.setTextColor(Color.parseColor("#FAE921"));
        } else {
            ll_move.setBackgroundResource(R.drawable.df_quan2_n);
            tv_price.setTextColor(Color.WHITE);
        }
    }

    public LinearLayout ll_move;

    public MImageView miv_img, miv_storelog;// 券图片，店铺Logo

    public TextView tv_store_name, tv_price, tv_baginfo, tv_usetime;// 店铺名,红包金额,红包说明，使用期限

    public ImageView iv_yiguoqi;// 已过期

    public Button btn_sqdh;// 申请兑换

    private void findVMethod(View v) {
        ll_move = (LinearLayout) v.findViewById(R.id.ll_move);
        miv_img = (MImageView) v.findViewById(R.id.miv_img);
        miv_storelog = (MImageView) v.findViewById(R.id.miv_storelog);
        tv_store_name = (TextView) v.findViewById(R.id.tv_store_name);
        tv_price = (TextView) v.findViewById(R.id.tv_price);
        tv_baginfo = (TextView) v.findViewById(R.id.tv_baginfo);
        btn_sqdh = (Button) v.findViewById(R.id.btn_sqdh);
        tv_usetime = (TextView) v.findViewById(R.id.tv_usetime);
        iv_yiguoqi = (ImageView) v.findViewById(R.id.iv_yiguoqi);
        // Marks the logo view as circular, matching the circle crop in setValues.
        miv_storelog.setCircle(true);
    }

}
