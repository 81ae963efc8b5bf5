/*
 * Returns the passed-in view, or one newly built by FxTuijiandian when view is null; getView sets
 * no data on the view's tag object.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxTuijiandian;
import com.mdx.framework.adapter.Card;

public class CardFxTuijiandian extends Card<String> {
	public String item;

	public CardFxTuijiandian() {
		this.type = 8065;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxTuijiandian.getView(context, null);
		FxTuijiandian activity = (FxTuijiandian) view.getTag();
		return view;
	}
}
