/*
 * Shows a ClGuanyingyue row as a String-typed card: getView inflates the row only when no view is
 * passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClGuanyingyue;
import com.mdx.framework.adapter.Card;

public class CardClGuanyingyue extends Card<String> {

	public String item;

	public CardClGuanyingyue() {
		type = 8245;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClGuanyingyue.getView(context, null);
		}
		ClGuanyingyue tag = (ClGuanyingyue) view.getTag();
		return view;
	}

}
