/*
 * Hands the public String item to a ClYouhuiquanA row on every getView, inflating the row only for
 * a null view; an unassigned item passes null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClYouhuiquanA;
import com.mdx.framework.adapter.Card;

public class CardClYouhuiquanA extends Card<String> {

	public String item;

	public CardClYouhuiquanA() {
		type = 8153;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClYouhuiquanA.getView(context, null);
		}
		((ClYouhuiquanA) view.getTag()).set(item);
		return view;
	}

}
