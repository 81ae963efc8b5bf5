/*
 * Shows a ClPindaning row as a String-typed card: getView inflates the row only when no view is
 * passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClPindaning;
import com.mdx.framework.adapter.Card;

public class CardClPindaning extends Card<String> {

	public String item;

	public CardClPindaning() {
		type = 8071;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClPindaning.getView(context, null);
		}
		ClPindaning tag = (ClPindaning) view.getTag();
		return view;
	}

}
