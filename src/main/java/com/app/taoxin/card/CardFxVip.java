/*
 * Provides a view built by FxVip when the caller passes none, and otherwise returns the given view
 * unchanged apart from reading and casting its tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxVip;
import com.mdx.framework.adapter.Card;

public class CardFxVip extends Card<String> {
	public String item;

	public CardFxVip() {
		this.type = 8156;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxVip.getView(context, null);
		FxVip activity = (FxVip) view.getTag();
		return view;
	}
}
