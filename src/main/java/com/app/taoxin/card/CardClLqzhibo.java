/*
 * Hands the public String item to a ClLqzhibo row on every getView, inflating the row only for a
 * null view; an unassigned item passes null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClLqzhibo;
import com.mdx.framework.adapter.Card;

public class CardClLqzhibo extends Card<String> {

	public String item;

	public CardClLqzhibo() {
		type = 8244;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClLqzhibo.getView(context, null);
		}
		((ClLqzhibo) view.getTag()).set(item);
		return view;
	}

}
