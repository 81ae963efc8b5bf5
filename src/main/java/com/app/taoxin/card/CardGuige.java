/*
 * Hands the public item string to the Guige tag object of a reused or fresh view and returns that
 * view.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Guige;
import com.mdx.framework.adapter.Card;

public class CardGuige extends Card<String> {
	public String item;

	public CardGuige() {
		this.type = 8183;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = Guige.getView(context, null);
		Guige activity = (Guige) view.getTag();
		activity.set(item);
		return view;
	}
}
