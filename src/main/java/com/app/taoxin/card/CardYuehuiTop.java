/*
 * Supplies a list row built by YuehuiTop, creating it only when no recycled view is given; the row
 * is returned without receiving the item.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.YuehuiTop;
import com.mdx.framework.adapter.Card;

public class CardYuehuiTop extends Card<String> {
	public String item;
	
	public CardYuehuiTop() {
		this.type = 8181;
	}

	@Override
	public View getView(Context ctx, View v) {
		if (v == null)
			v = YuehuiTop.getView(ctx, null);
		YuehuiTop holder = (YuehuiTop) v.getTag();
		return v;
	}
}
