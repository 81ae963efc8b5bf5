/*
 * Renders one user coupon as an ItemCouponShiwuLayout row; the coupon info is fixed at
 * construction, passed to setData, and bound again on every getView call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ItemCouponShiwuLayout;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MUserCouponInfo;

/**
 * 实物
 */
public class CouponShiwuCard extends Card<MUserCouponInfo> {
	private MUserCouponInfo mUserCouponInfo;

	public CouponShiwuCard(MUserCouponInfo mUserCouponInfo) {
		this.mUserCouponInfo = mUserCouponInfo;
		setData(mUserCouponInfo);
	}

	@Override
	public View getView(Context context, View v) {
		// The layout is itself the row view, so a recycled view is cast directly rather than read
		// from a tag; it must be an ItemCouponShiwuLayout.
		if (v == null) {
			v = new ItemCouponShiwuLayout(context);
		}
		ItemCouponShiwuLayout item = (ItemCouponShiwuLayout) v;
		item.set(mUserCouponInfo);
		return v;
	}
}
