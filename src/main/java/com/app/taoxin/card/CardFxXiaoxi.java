/*
 * Passes the public item string to the FxXiaoxi tag object of a new or recycled view and returns
 * that view.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxXiaoxi;
import com.mdx.framework.adapter.Card;

public class CardFxXiaoxi extends Card<String> {
	public String item;

	public CardFxXiaoxi() {
		this.type = 8134;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxXiaoxi.getView(context, null);
		((FxXiaoxi) view.getTag()).set(item);
		return view;
	}
}
