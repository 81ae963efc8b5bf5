/*
 * Passes the MScGoods received at construction to the GoodsGuige holder kept in the view's tag,
 * creating the view through GoodsGuige.getView when view is null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.GoodsGuige;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;

public class CardGoodsGuige extends Card<MScGoods> {
	public MScGoods item;

	public CardGoodsGuige(MScGoods g) {
		this.type = 8175;
		item = g;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = GoodsGuige.getView(context, null);
		GoodsGuige fragment = (GoodsGuige) view.getTag();
		fragment.set(item);
		return view;
	}
}
