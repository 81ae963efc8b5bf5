/*
 * Shows one MMiniGoods through a FxQianggou view; the constructor sets only type, so item stays
 * null until a caller assigns the public field.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxQianggou;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MMiniGoods;

public class CardFxQianggou extends Card<MMiniGoods> {
	public MMiniGoods item;

	public CardFxQianggou() {
		this.type = 8001;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxQianggou.getView(context, null);
		((FxQianggou) view.getTag()).set(item);
		return view;
	}
}
