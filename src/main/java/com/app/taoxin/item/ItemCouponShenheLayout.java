/*
 * A plain, non-swiping row that shows one MUserReturnCoupon: store logo, item image, store name,
 * price, bag info and usage period. The constructors inflate the layout and bind the fields.
 * setValues() then fills them, and it is the only method here that reads the data.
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
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MUserReturnCoupon;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ItemCouponShenheLayout extends LinearLayout {

	public ItemCouponShenheLayout(Context context) {
		super(context);
		initView();
	}

	public ItemCouponShenheLayout(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	public ItemCouponShenheLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public LinearLayout ll_move;
	public MImageView miv_img;
	public MImageView miv_storelog;
	public TextView tv_store_name;
	public TextView tv_price;
	public TextView tv_baginfo;
	public TextView tv_usetime;
	public ImageView iv_sqdh;

	/**
	 * Inflates the layout into this LinearLayout and binds the fields before any call to
	 * setValues().
	 */
	public void initView() {
		View v = LayoutInflater.from(getContext()).inflate(
				R.layout.item_couponshenhelayout, this);
		findVMethod(v);
	}

	/**
	 * A store logo id goes to MImageView.setObj. Without one, the bundled ht_ic_dpsz drawable is
	 * loaded through Glide with a circle crop. The item image is passed to setObj without an
	 * emptiness check.
	 */
	public void setValues(MUserReturnCoupon information) {
		if (!TextUtils.isEmpty(information.storeLog)) {
			miv_storelog.setObj(information.storeLog);
		} else {
			Glide.with(getContext())
					.load(R.drawable.ht_ic_dpsz)
					.bitmapTransform(new CropCircleTransformation(getContext()))
					.into(miv_storelog);
		}

		miv_img.setObj(information.img);

		// Each text is written only when non-empty, so on a reused row an empty value keeps the
		// earlier text.
		if (!TextUtils.isEmpty(information.storeName))
			tv_store_name.setText(information.storeName);

		// The price gets 元 appended, so "15" becomes "15元".
		if (!TextUtils.isEmpty(information.price))
			tv_price.setText(information.price + "元");

		if (!TextUtils.isEmpty(information.bagInfo))
			tv_baginfo.setText(information.bagInfo);

		// Unlike the coupon rows, the two ends are shown as given, with no dash replacement.
		if (!TextUtils.isEmpty(information.beginTime)
				&& !TextUtils.isEmpty(information.endTime)) {
			tv_usetime.setText("使用期限:  " + information.beginTime + "-"
					+ information.endTime);
		}
	}

	/**
	 * Binds the children by id and sets the logo view to draw as a circle before any image is
	 * loaded.
	 */
	private void findVMethod(View v) {
		ll_move = (LinearLayout) v.findViewById(R.id.ll_move);
		miv_img = (MImageView) v.findViewById(R.id.miv_img);
		miv_storelog = (MImageView) v.findViewById(R.id.miv_storelog);
		tv_store_name = (TextView) v.findViewById(R.id.tv_store_name);
		tv_price = (TextView) v.findViewById(R.id.tv_price);
		tv_baginfo = (TextView) v.findViewById(R.id.tv_baginfo);
		iv_sqdh = (ImageView) v.findViewById(R.id.iv_sqdh);
		tv_usetime = (TextView) v.findViewById(R.id.tv_usetime);
		miv_storelog.setCircle(true);
	}

}
