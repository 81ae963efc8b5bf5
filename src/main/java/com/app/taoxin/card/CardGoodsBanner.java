/*
 * Keeps the MScGoods passed to the constructor and sets it on the GoodsBanner holder stored as the
 * view's tag, building the view through GoodsBanner.getView when none is recycled.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.GoodsBanner;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;

public class CardGoodsBanner extends Card<MScGoods> {
	public MScGoods item;

	public CardGoodsBanner(MScGoods item) {
		this.type = 8031;
		this.item = item;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = GoodsBanner.getView(context, null);
		GoodsBanner fragment = (GoodsBanner) view.getTag();
		fragment.set(item);
		return view;
	}
}
