/*
 * Binds the card's MMoney item to a list row, inflating the row through Yue only when no recycled
 * view is passed.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Yue;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MMoney;

public class CardYue extends Card<MMoney> {
	public MMoney item;
	
	public CardYue() {
		this.type = 8039;
	}

	@Override
	public View getView(Context ctx, View v) {
		if (v == null)
			v = Yue.getView(ctx, null);
		// Recycled views must carry a Yue holder as their tag, or this cast fails.
		Yue holder = (Yue) v.getTag();
		holder.set(item);
		return v;
	}
}
