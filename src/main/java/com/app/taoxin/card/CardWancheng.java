/*
 * Displays one MUserReturnCoupon in an ItemCouponWanchengLayout. The coupon is fixed at
 * construction, stored privately and also handed to setData.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ItemCouponWanchengLayout;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MUserReturnCoupon;

public class CardWancheng extends Card<MUserReturnCoupon> {

	private MUserReturnCoupon mUserReturnCoupon;

	public CardWancheng(MUserReturnCoupon mUserReturnCoupon) {
		this.mUserReturnCoupon = mUserReturnCoupon;
		setData(mUserReturnCoupon);
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null) {
			// The layout is created directly and the view itself is cast, with no tag holder, so a
			// reused contentView must already be an ItemCouponWanchengLayout.
			contentView = new ItemCouponWanchengLayout(mContext);
		}
		((ItemCouponWanchengLayout) contentView)
				.setValues(mUserReturnCoupon);
		return contentView;
	}

}
