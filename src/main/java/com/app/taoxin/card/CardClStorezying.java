/*
 * Shows a ClStorezying row as a String-typed card: getView inflates the row only when no view is
 * passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClStorezying;
import com.mdx.framework.adapter.Card;

public class CardClStorezying extends Card<String> {

	public String item;

	public CardClStorezying() {
		type = 8160;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClStorezying.getView(context, null);
		}
		ClStorezying tag = (ClStorezying) view.getTag();
		return view;
	}

}
