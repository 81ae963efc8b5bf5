/*
 * Adapter that turns a list of MGoodsCode entries into ItemCouponCodeLayout rows, reusing rows the
 * list view hands back.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MGoodsCode;
import com.daltetia.shoppingcar.widget.ItemCouponCodeLayout;

import java.util.List;

public class CouponCodeListAda extends MAdapter<MGoodsCode> {

	public CouponCodeListAda(Context context, List<MGoodsCode> cs) {
		super(context, cs);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MGoodsCode item = get(position);
		if (convertView == null) {
			// A row is built only when none is offered for reuse; any reused view must already be
			// an ItemCouponCodeLayout for the cast below.
			convertView = new ItemCouponCodeLayout(getContext());
		}
		((ItemCouponCodeLayout) convertView).setValues(item);
		return convertView;
	}

}
