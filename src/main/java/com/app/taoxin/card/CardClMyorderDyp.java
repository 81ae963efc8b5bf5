/*
 * Shows a ClMyorderDyp row as a String-typed card: getView inflates the row only when no view is
 * passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClMyorderDyp;
import com.mdx.framework.adapter.Card;

public class CardClMyorderDyp extends Card<String> {

	public String item;

	public CardClMyorderDyp() {
		type = 8097;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClMyorderDyp.getView(context, null);
		}
		ClMyorderDyp tag = (ClMyorderDyp) view.getTag();
		return view;
	}

}
