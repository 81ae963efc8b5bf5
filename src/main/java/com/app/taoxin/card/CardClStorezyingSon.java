/*
 * Shows a ClStorezyingSon row as a String-typed card: getView inflates the row only when no view
 * is passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClStorezyingSon;
import com.mdx.framework.adapter.Card;

public class CardClStorezyingSon extends Card<String> {

	public String item;

	public CardClStorezyingSon() {
		type = 8105;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClStorezyingSon.getView(context, null);
		}
		ClStorezyingSon tag = (ClStorezyingSon) view.getTag();
		return view;
	}

}
