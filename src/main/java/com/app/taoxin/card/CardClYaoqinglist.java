/*
 * Shows a ClYaoqinglist row as a String-typed card: getView inflates the row only when no view is
 * passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClYaoqinglist;
import com.mdx.framework.adapter.Card;

public class CardClYaoqinglist extends Card<String> {

	public String item;

	public CardClYaoqinglist() {
		type = 8123;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClYaoqinglist.getView(context, null);
		}
		ClYaoqinglist tag = (ClYaoqinglist) view.getTag();
		return view;
	}

}
