/*
 * Shows a ClXinshoujcB row as a String-typed card: getView inflates the row only when no view is
 * passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClXinshoujcB;
import com.mdx.framework.adapter.Card;

public class CardClXinshoujcB extends Card<String> {

	public String item;

	public CardClXinshoujcB() {
		type = 8043;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClXinshoujcB.getView(context, null);
		}
		ClXinshoujcB tag = (ClXinshoujcB) view.getTag();
		return view;
	}

}
