/*
 * Shows a ClWodeyerA row as a String-typed card: getView inflates the row only when no view is
 * passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClWodeyerA;
import com.mdx.framework.adapter.Card;

public class CardClWodeyerA extends Card<String> {

	public String item;

	public CardClWodeyerA() {
		type = 8026;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClWodeyerA.getView(context, null);
		}
		ClWodeyerA tag = (ClWodeyerA) view.getTag();
		return view;
	}

}
