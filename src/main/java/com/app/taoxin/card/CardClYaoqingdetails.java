/*
 * Shows a ClYaoqingdetails row as a String-typed card: getView inflates the row only when no view
 * is passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClYaoqingdetails;
import com.mdx.framework.adapter.Card;

public class CardClYaoqingdetails extends Card<String> {

	public String item;

	public CardClYaoqingdetails() {
		type = 8268;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClYaoqingdetails.getView(context, null);
		}
		ClYaoqingdetails tag = (ClYaoqingdetails) view.getTag();
		return view;
	}

}
