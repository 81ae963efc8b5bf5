/*
 * Supplies a list row built by Zhongjiang, creating it only when no recycled view is given; the
 * row is returned without receiving the item.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Zhongjiang;
import com.mdx.framework.adapter.Card;

public class CardZhongjiang extends Card<String> {
	public String item;
	
	public CardZhongjiang() {
		this.type = 8104;
	}

	@Override
	public View getView(Context ctx, View v) {
		if (v == null)
			v = Zhongjiang.getView(ctx, null);
		Zhongjiang holder = (Zhongjiang) v.getTag();
		return v;
	}
}
