/*
 * Shows a ClWodeyerB row as a String-typed card: getView inflates the row only when no view is
 * passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClWodeyerB;
import com.mdx.framework.adapter.Card;

public class CardClWodeyerB extends Card<String> {

	public String item;

	public CardClWodeyerB() {
		type = 8023;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClWodeyerB.getView(context, null);
		}
		ClWodeyerB tag = (ClWodeyerB) view.getTag();
		return view;
	}

}
