/*
 * Shows a ClTbkorderdetails row as a String-typed card: getView inflates the row only when no view
 * is passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClTbkorderdetails;
import com.mdx.framework.adapter.Card;

public class CardClTbkorderdetails extends Card<String> {

	public String item;

	public CardClTbkorderdetails() {
		type = 8230;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClTbkorderdetails.getView(context, null);
		}
		ClTbkorderdetails tag = (ClTbkorderdetails) view.getTag();
		return view;
	}

}
