/*
 * Shows a ClMypindan row as a String-typed card: getView inflates the row only when no view is
 * passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClMypindan;
import com.mdx.framework.adapter.Card;

public class CardClMypindan extends Card<String> {

	public String item;

	public CardClMypindan() {
		type = 8085;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClMypindan.getView(context, null);
		}
		ClMypindan tag = (ClMypindan) view.getTag();
		return view;
	}

}
