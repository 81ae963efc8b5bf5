/*
 * Hands the public String item to a ClImageview row on every getView, inflating the row only for a
 * null view; an unassigned item passes null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClImageview;
import com.mdx.framework.adapter.Card;

public class CardClImageview extends Card<String> {

	public String item;

	public CardClImageview() {
		type = 8259;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClImageview.getView(context, null);
		}
		((ClImageview) view.getTag()).set(item);
		return view;
	}

}
