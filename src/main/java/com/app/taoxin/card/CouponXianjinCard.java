/*
 * Renders one user coupon as an ItemCouponXianjinLayout row; the coupon info is fixed at
 * construction, passed to setData, and bound again on every getView call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ItemCouponXianjinLayout;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MUserCouponInfo;

/**
 * 现金
 */
public class CouponXianjinCard extends Card<MUserCouponInfo> {
	private MUserCouponInfo mUserCouponInfo;

	public CouponXianjinCard(MUserCouponInfo mUserCouponInfo) {
		this.mUserCouponInfo = mUserCouponInfo;
		setData(mUserCouponInfo);
	}

	@Override
	public View getView(Context context, View v) {
		// The layout is itself the row view, so a recycled view is cast directly rather than read
		// from a tag; it must be an ItemCouponXianjinLayout.
		if (v == null) {
			v = new ItemCouponXianjinLayout(context);
		}
		ItemCouponXianjinLayout item = (ItemCouponXianjinLayout) v;
		item.set(mUserCouponInfo);
		return v;
	}
}
