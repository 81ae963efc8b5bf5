/*
 * Shows a ClKetixianA row as a String-typed card: getView inflates the row only when no view is
 * passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClKetixianA;
import com.mdx.framework.adapter.Card;

public class CardClKetixianA extends Card<String> {

	public String item;

	public CardClKetixianA() {
		type = 8011;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClKetixianA.getView(context, null);
		}
		ClKetixianA tag = (ClKetixianA) view.getTag();
		return view;
	}

}
