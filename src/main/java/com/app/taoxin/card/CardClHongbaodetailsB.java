/*
 * Shows a ClHongbaodetailsB row as a String-typed card: getView inflates the row only when no view
 * is passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClHongbaodetailsB;
import com.mdx.framework.adapter.Card;

public class CardClHongbaodetailsB extends Card<String> {

	public String item;

	public CardClHongbaodetailsB() {
		type = 8209;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClHongbaodetailsB.getView(context, null);
		}
		ClHongbaodetailsB tag = (ClHongbaodetailsB) view.getTag();
		return view;
	}

}
