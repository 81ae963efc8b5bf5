/*
 * Hands the public String item to a ClXinshoujcH row on every getView, inflating the row only for
 * a null view; an unassigned item passes null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClXinshoujcH;
import com.mdx.framework.adapter.Card;

public class CardClXinshoujcH extends Card<String> {

	public String item;

	public CardClXinshoujcH() {
		type = 8054;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClXinshoujcH.getView(context, null);
		}
		((ClXinshoujcH) view.getTag()).set(item);
		return view;
	}

}
