/*
 * Creates a view from FxMainQianggou when none is passed in, or reuses the given one, and passes
 * the card's public item string to its tag object's set method.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxMainQianggou;
import com.mdx.framework.adapter.Card;

public class CardFxMainQianggou extends Card<String> {
	public String item;

	public CardFxMainQianggou() {
		this.type = 8285;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxMainQianggou.getView(context, null);
		((FxMainQianggou) view.getTag()).set(item);
		return view;
	}
}
