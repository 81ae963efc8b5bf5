/*
 * Stores an MScGoods from the constructor and, on each getView call, sets it on the GoodsStore
 * object held in the view's tag, creating the view first when none exists.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.GoodsStore;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;

public class CardGoodsStore extends Card<MScGoods> {
	public MScGoods item;

	public CardGoodsStore(MScGoods item) {
		this.type = 8091;
		this.item = item;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = GoodsStore.getView(context, null);
		GoodsStore fragment = (GoodsStore) view.getTag();
		fragment.set(item);
		return view;
	}
}
