/*
 * Shows a ClHongbaomxi row as a String-typed card: getView inflates the row only when no view is
 * passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClHongbaomxi;
import com.mdx.framework.adapter.Card;

public class CardClHongbaomxi extends Card<String> {

	public String item;

	public CardClHongbaomxi() {
		type = 8157;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClHongbaomxi.getView(context, null);
		}
		ClHongbaomxi tag = (ClHongbaomxi) view.getTag();
		return view;
	}

}
