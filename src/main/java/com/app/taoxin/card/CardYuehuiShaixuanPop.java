/*
 * Binds the card's String item to a list row built by YuehuiShaixuanPop, creating the row only
 * when no recycled view is supplied.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.YuehuiShaixuanPop;
import com.mdx.framework.adapter.Card;

public class CardYuehuiShaixuanPop extends Card<String> {
	public String item;
	
	public CardYuehuiShaixuanPop() {
		this.type = 8263;
	}

	@Override
	public View getView(Context ctx, View v) {
		if (v == null)
			v = YuehuiShaixuanPop.getView(ctx, null);
		// The cast expects the view's tag to hold a YuehuiShaixuanPop holder.
		YuehuiShaixuanPop holder = (YuehuiShaixuanPop) v.getTag();
		holder.set(item);
		return v;
	}
}
