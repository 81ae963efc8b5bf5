/*
 * Hands the public String item to a ClShouyemlistv row on every getView, inflating the row only
 * for a null view; an unassigned item passes null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClShouyemlistv;
import com.mdx.framework.adapter.Card;

public class CardClShouyemlistv extends Card<String> {

	public String item;

	public CardClShouyemlistv() {
		type = 8086;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClShouyemlistv.getView(context, null);
		}
		((ClShouyemlistv) view.getTag()).set(item);
		return view;
	}

}
