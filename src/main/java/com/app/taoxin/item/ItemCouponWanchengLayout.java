/*
 * Shows one finished return coupon as a fixed, fully grayscale row. The constructors inflate the
 * layout and bind the widgets once. setValues then loads the circle-cropped store logo and the
 * coupon image, fills the store name, price, info and period, and picks the stamp and badge for
 * state 2 or 3.
 */
package com.app.taoxin.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.bumptech.glide.Glide;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MUserReturnCoupon;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;

public class ItemCouponWanchengLayout extends LinearLayout {

    public ItemCouponWanchengLayout(Context context) {
        super(context);
        initView();
    }

    public ItemCouponWanchengLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ItemCouponWanchengLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        // Inflating with this as the root attaches the layout, and findVMethod binds the fields
        // that setValues writes to.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_couponwanchenglayout, this);
        findVMethod(view);
    }

    public void setValues(MUserReturnCoupon item) {
        // The logo is always grayscale here, whatever the state; with no storeLog the bundled
        // drawable is shown instead.
        if(!TextUtils.isEmpty(item.storeLog)){
            Glide.with(getContext()).load(BaseConfig.getUri() + "/download.do?id=" + item.storeLog)
                    .bitmapTransform(new CropCircleTransformation(getContext()), new GrayscaleTransformation(getContext()))
                    .into(miv_storelog);
        }else{
            Glide.with(getContext()).load(R.drawable.ht_ic_dpsz)
                    .bitmapTransform(new CropCircleTransformation(getContext()), new GrayscaleTransformation(getContext()))
                    .into(miv_storelog);
        }
        // An empty img clears the bitmap so an image from an earlier setValues call does not
        // remain.
        if(!TextUtils.isEmpty(item.img)){
            Glide.with(getContext()).load(BaseConfig.getUri() + "/download.do?id=" + item.img)
                    .bitmapTransform(new GrayscaleTransformation(getContext()))
                    .into(miv_img);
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
            // Unlike ItemCouponShiwuLayout, the dates keep their dashes and follow a fixed label.
            tv_usetime.setText("使用期限:  " + item.beginTime + "-" + item.endTime);
        }
        // States other than 2 and 3 leave both stamps and the iv_sqdh image as they were.
        if (item.state == 2) {// 红包状态为“已使用”时
            iv_yishiyong.setVisibility(View.VISIBLE);
            iv_sqdh.setImageDrawable(getResources().getDrawable(R.drawable.bt_ysy_n));
            iv_yijujue.setVisibility(View.GONE);
        } else if (item.state == 3) {// 红包状态为“申请被拒绝”
            iv_yishiyong.setVisibility(View.GONE);
            iv_sqdh.setImageDrawable(getResources().getDrawable(R.drawable.bt_wtg_n));
            iv_yijujue.setVisibility(View.VISIBLE);
        }
    }

    public LinearLayout ll_move;

    public MImageView miv_img, miv_storelog;// 券图片，店铺Logo

    public TextView tv_store_name, tv_price, tv_baginfo, tv_usetime;// 店铺名,红包金额,红包说明，使用期限

    public ImageView iv_yishiyong, iv_yijujue, iv_sqdh;// 已使用,已拒绝,申请兑换

    private void findVMethod(View v) {
        ll_move = (LinearLayout) v.findViewById(R.id.ll_move);
        miv_img = (MImageView) v.findViewById(R.id.miv_img);
        miv_storelog = (MImageView) v.findViewById(R.id.miv_storelog);
        tv_store_name = (TextView) v.findViewById(R.id.tv_store_name);
        tv_price = (TextView) v.findViewById(R.id.tv_price);
        tv_baginfo = (TextView) v.findViewById(R.id.tv_baginfo);
        tv_usetime = (TextView) v.findViewById(R.id.tv_usetime);
        iv_yishiyong = (ImageView) v.findViewById(R.id.iv_yishiyong);
        iv_yijujue = (ImageView) v.findViewById(R.id.iv_yijujue);
        iv_sqdh = (ImageView) v.findViewById(R.id.iv_sqdh);
        // Marks the logo view as circular, matching the circle crop in setValues.
        miv_storelog.setCircle(true);
    }

}
