/*
 * Supplies a FxRencai view, building it only when none is passed in, and returns it without giving
 * the tag object any data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxRencai;
import com.mdx.framework.adapter.Card;

public class CardFxRencai extends Card<String> {
	public String item;

	public CardFxRencai() {
		this.type = 8247;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxRencai.getView(context, null);
		FxRencai activity = (FxRencai) view.getTag();
		return view;
	}
}
