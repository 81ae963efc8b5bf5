/*
 * Builds a FxVipDetail view when none is handed in and returns it, or returns the recycled view
 * that was passed, with no model bound to it.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxVipDetail;
import com.mdx.framework.adapter.Card;

public class CardFxVipDetail extends Card<String> {
	public String item;

	public CardFxVipDetail() {
		this.type = 8276;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxVipDetail.getView(context, null);
		FxVipDetail fragment = (FxVipDetail) view.getTag();
		return view;
	}
}
