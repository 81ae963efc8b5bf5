/*
 * Creates a FxYouhuiquan view only when view is null and returns the new or given view without
 * calling set on its tag object.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxYouhuiquan;
import com.mdx.framework.adapter.Card;

public class CardFxYouhuiquan extends Card<String> {
	public String item;

	public CardFxYouhuiquan() {
		this.type = 8177;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxYouhuiquan.getView(context, null);
		FxYouhuiquan activity = (FxYouhuiquan) view.getTag();
		return view;
	}
}
