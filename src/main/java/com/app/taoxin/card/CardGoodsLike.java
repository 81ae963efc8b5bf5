/*
 * Binds a public MMiniGoods to a GoodsLike view; because the constructor sets only type, item must
 * be assigned on the instance, or set receives null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.GoodsLike;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MMiniGoods;

public class CardGoodsLike extends Card<MMiniGoods> {
	public MMiniGoods item;

	public CardGoodsLike() {
		this.type = 8068;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = GoodsLike.getView(context, null);
		GoodsLike fragment = (GoodsLike) view.getTag();
		fragment.set(item);
		return view;
	}
}
