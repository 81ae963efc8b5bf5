/*
 * A non-null view is returned as passed, and a null one is replaced by the output of
 * FxZhuanti.getView; the tag is cast to FxZhuanti and no data is set on it.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxZhuanti;
import com.mdx.framework.adapter.Card;

public class CardFxZhuanti extends Card<String> {
	public String item;

	public CardFxZhuanti() {
		this.type = 8101;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxZhuanti.getView(context, null);
		FxZhuanti activity = (FxZhuanti) view.getTag();
		return view;
	}
}
