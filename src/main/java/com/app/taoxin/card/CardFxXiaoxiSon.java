/*
 * Returns a recycled view as it is, or a new one from FxXiaoxiSon, whose tag is cast to
 * FxXiaoxiSon without receiving any data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxXiaoxiSon;
import com.mdx.framework.adapter.Card;

public class CardFxXiaoxiSon extends Card<String> {
	public String item;

	public CardFxXiaoxiSon() {
		this.type = 8253;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxXiaoxiSon.getView(context, null);
		FxXiaoxiSon fragment = (FxXiaoxiSon) view.getTag();
		return view;
	}
}
