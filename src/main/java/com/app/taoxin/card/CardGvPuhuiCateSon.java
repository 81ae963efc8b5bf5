/*
 * Returns a GvPuhuiCateSon view, built when none is passed, after casting its tag to
 * GvPuhuiCateSon without setting any data on it.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.GvPuhuiCateSon;
import com.mdx.framework.adapter.Card;

public class CardGvPuhuiCateSon extends Card<String> {
	public String item;

	public CardGvPuhuiCateSon() {
		this.type = 8238;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = GvPuhuiCateSon.getView(context, null);
		GvPuhuiCateSon fragment = (GvPuhuiCateSon) view.getTag();
		return view;
	}
}
