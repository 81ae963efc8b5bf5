/*
 * Yields a GoodGoods view, created only when the view argument is null, and binds nothing to the
 * GoodGoods tag object it reads.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.GoodGoods;
import com.mdx.framework.adapter.Card;

public class CardGoodGoods extends Card<String> {
	public String item;

	public CardGoodGoods() {
		this.type = 8199;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = GoodGoods.getView(context, null);
		GoodGoods fragment = (GoodGoods) view.getTag();
		return view;
	}
}
