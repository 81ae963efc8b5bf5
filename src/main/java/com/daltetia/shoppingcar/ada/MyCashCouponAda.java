/*
 * Lists MCoupon entries in PintaiYhq rows; tapping a row passes the coupon to
 * Frame.HANDLES.sentAll with "PayTypeAct" and 10000, then finishes the hosting MyCashCouponAct.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.shoppingcar.act.MyCashCouponAct;
import com.daltetia.shoppingcar.view.PintaiYhq;

import java.util.List;

/**
 * 我的现金券/优惠券列表适配器
 */
public class MyCashCouponAda extends MAdapter<MCoupon> {

	public MyCashCouponAda(Context context, List<MCoupon> list) {
		super(context, list);
	}

	@Override
	public View getView(int i, View v, ViewGroup parent) {
		final MCoupon item = get(i);
		if (v == null) {
			v = PintaiYhq.getView(getContext(), parent);
		}
		PintaiYhq view = (PintaiYhq) v.getTag();
		view.set(item);
		// A fresh listener is set on each bind, so a recycled row sends the coupon it now shows
		// rather than the one it first showed.
		v.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Frame.HANDLES.sentAll("PayTypeAct",10000, item);
				((MyCashCouponAct)getContext()).finish();
			}
		});
		return v;
	}

}
