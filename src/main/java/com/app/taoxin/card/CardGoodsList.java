/*
 * Fills a new or recycled GoodsList view with the MMiniGoods in the public item field, which no
 * constructor sets, so it stays null until assigned.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.GoodsList;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MMiniGoods;

public class CardGoodsList extends Card<MMiniGoods> {
	public MMiniGoods item;

	public CardGoodsList() {
		this.type = 8218;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = GoodsList.getView(context, null);
		GoodsList fragment = (GoodsList) view.getTag();
		fragment.set(item);
		return view;
	}
}
