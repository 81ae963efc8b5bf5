/*
 * Returns a view from FxMainSpacing, built only when view is null, and hands the public item
 * string to its tag's set method.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxMainSpacing;
import com.mdx.framework.adapter.Card;

public class CardFxMainSpacing extends Card<String> {
	public String item;

	public CardFxMainSpacing() {
		this.type = 8270;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxMainSpacing.getView(context, null);
		((FxMainSpacing) view.getTag()).set(item);
		return view;
	}
}
