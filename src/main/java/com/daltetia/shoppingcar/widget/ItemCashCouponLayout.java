/*
 * List row for a cash coupon that shows the store name, the amount and the validity period. On tap
 * it hands the coupon to handlers registered as PayTypeAct with code 10000 and then closes the
 * hosting screen. The row's context must be a MyCashCouponAct, because the click handler casts it
 * in order to finish that activity.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.MyCashCouponAct;

public class ItemCashCouponLayout extends LinearLayout {

	private TextView tv_time;
	private TextView tv_name;
	private TextView tv_money;
	private RelativeLayout relayout;

	public ItemCashCouponLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public ItemCashCouponLayout(Context context) {
		super(context);
		initView();
	}

	public void initView() {
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.item_cashcouponlayout, this);
		tv_money = (TextView) view.findViewById(R.id.itemcashcoupon_tvmoney);
		tv_name = (TextView) view.findViewById(R.id.itemcashcoupon_tvname);
		tv_time = (TextView) view.findViewById(R.id.itemcashcoupon_tvtime);
		relayout = (RelativeLayout) view.findViewById(R.id.itemcashcoupon_moveview);
	}


	public void setValues(final MCoupon info) {
		tv_name.setText(info.storeName);
		// The amount gets a 元 suffix, so a value of 5 reads 5元.
		tv_money.setText(info.value+"元");
		// Dashes in both dates become dots, and the two dates are joined by a dash. Fields a-b-c
		// and d-e-f therefore show as a.b.c-d.e.f after the prefix.
		tv_time.setText("有效期："+info.beginTime.replace("-", ".")+"-"+info.endTime.replace("-", "."));
		relayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Frame.HANDLES.sentAll("PayTypeAct", 10000, info);
				((MyCashCouponAct)getContext()).finish();
			}
		});
	}



}
