/*
 * Supplies a list row built by Yuehuidd, creating it only when no recycled view is given; the row
 * is returned without receiving the item.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Yuehuidd;
import com.mdx.framework.adapter.Card;

public class CardYuehuidd extends Card<String> {
	public String item;
	
	public CardYuehuidd() {
		this.type = 8168;
	}

	@Override
	public View getView(Context ctx, View v) {
		if (v == null)
			v = Yuehuidd.getView(ctx, null);
		Yuehuidd holder = (Yuehuidd) v.getTag();
		return v;
	}
}
