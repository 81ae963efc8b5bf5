/*
 * Renders one user coupon as an ItemCouponManjianLayout row; the coupon info is fixed at
 * construction, passed to setData, and bound again on every getView call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ItemCouponManjianLayout;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MUserCouponInfo;

/**
 * 满减
 */
public class CouponManjianCard extends Card<MUserCouponInfo> {
	private MUserCouponInfo mUserCouponInfo;

	public CouponManjianCard(MUserCouponInfo mUserCouponInfo) {
		this.mUserCouponInfo = mUserCouponInfo;
		setData(mUserCouponInfo);
	}

	@Override
	public View getView(Context context, View v) {
		// The layout is itself the row view, so a recycled view is cast directly rather than read
		// from a tag; it must be an ItemCouponManjianLayout.
		if (v == null) {
			v = new ItemCouponManjianLayout(context);
		}
		ItemCouponManjianLayout item = (ItemCouponManjianLayout) v;
		item.set(mUserCouponInfo);
		return v;
	}
}
