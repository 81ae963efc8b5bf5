/*
 * Shows a ClPintuan row as a String-typed card: getView inflates the row only when no view is
 * passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClPintuan;
import com.mdx.framework.adapter.Card;

public class CardClPintuan extends Card<String> {

	public String item;

	public CardClPintuan() {
		type = 8116;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClPintuan.getView(context, null);
		}
		ClPintuan tag = (ClPintuan) view.getTag();
		return view;
	}

}
