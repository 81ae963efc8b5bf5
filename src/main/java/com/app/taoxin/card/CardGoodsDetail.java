/*
 * Holds one MScGoods from the constructor and gives it to the GoodsDetail tag object of a recycled
 * or newly made view on every getView call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.GoodsDetail;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;

public class CardGoodsDetail extends Card<MScGoods> {
	public MScGoods item;

	public CardGoodsDetail(MScGoods item) {
		this.type = 8271;
		this.item = item;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = GoodsDetail.getView(context, null);
		GoodsDetail fragment = (GoodsDetail) view.getTag();
		fragment.set(item);
		return view;
	}
}
