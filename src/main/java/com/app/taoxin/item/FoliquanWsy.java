/*
 * Binds one row for a MUserUnionCouponDetail. getView inflates the layout with a FoliquanWsy
 * holder as its tag, the constructor caches the child views, and set writes the name, exchange
 * code, time and price into them.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.common.proto.MUserUnionCouponDetail;

public class FoliquanWsy extends BaseItem {
	public LinearLayout foliquan_wsy_llayout;
	public TextView foliquan_wsy_tv_title;
	public TextView foliquan_wsy_tv_dhma;
	public TextView foliquan_wsy_tv_time;
	public TextView foliquan_wsy_tv_price;
	public TextView foliquan_wsy_tv_ljsyong;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View mView = LayoutInflater.from(context).inflate(R.layout.item_foliquan_wsy, null);
		mView.setTag(new FoliquanWsy(mView));
		return mView;
	}

	public FoliquanWsy(View contentview) {
		super();
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		this.initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();

	}

	/**
	 * Each id must exist in item_foliquan_wsy. Otherwise findViewById returns null, the field
	 * stays null and set throws when it writes to it.
	 */
	private void findVMethod() {
		foliquan_wsy_llayout = (LinearLayout) contentview.findViewById(R.id.foliquan_wsy_llayout);
		foliquan_wsy_tv_title = (TextView) contentview.findViewById(R.id.foliquan_wsy_tv_title);
		foliquan_wsy_tv_dhma = (TextView) contentview.findViewById(R.id.foliquan_wsy_tv_dhma);
		foliquan_wsy_tv_time = (TextView) contentview.findViewById(R.id.foliquan_wsy_tv_time);
		foliquan_wsy_tv_price = (TextView) contentview.findViewById(R.id.foliquan_wsy_tv_price);
		foliquan_wsy_tv_ljsyong = (TextView) contentview.findViewById(R.id.foliquan_wsy_tv_ljsyong);
	}

	/**
	 * Labels are joined in front of values by string concatenation, so a null code, time or price
	 * prints as "null". A null name passed straight to setText shows an empty title.
	 */
	public void set(MUserUnionCouponDetail item) {
		foliquan_wsy_tv_title.setText(item.name);
		foliquan_wsy_tv_dhma.setText("兑换编码：" + item.code);
		foliquan_wsy_tv_time.setText("领取时间：" + item.time);
		foliquan_wsy_tv_price.setText(item.price + "元");
		foliquan_wsy_tv_ljsyong.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
	}
}
