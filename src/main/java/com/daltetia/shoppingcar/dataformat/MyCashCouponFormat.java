/*
 * Wraps a coupon reply in MyCashCouponAda and remembers how many rows came back. hasNext reports
 * more only when a page held at least 10 rows: 10 gives true and 9 gives false. An error reply
 * counts as 0 rows, which stops paging.
 */
package com.daltetia.shoppingcar.dataformat;

import android.content.Context;

import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.shoppingcar.ada.MyCashCouponAda;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;

import java.util.ArrayList;
import java.util.List;

/** The user's cash coupons (reply MCouponList) as MyCashCouponAda rows. */
public class MyCashCouponFormat implements DataFormat {
	private int size;

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		List<MCoupon> list = son.getError() == 0 && son.getBuild() != null ? ((MCouponList) son.getBuild()).list
				: new ArrayList<MCoupon>();
		size = list.size();
		return new MyCashCouponAda(context, list);
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
}
