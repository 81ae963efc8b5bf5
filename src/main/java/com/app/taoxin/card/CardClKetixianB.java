/*
 * Shows a ClKetixianB row as a String-typed card: getView inflates the row only when no view is
 * passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClKetixianB;
import com.mdx.framework.adapter.Card;

public class CardClKetixianB extends Card<String> {

	public String item;

	public CardClKetixianB() {
		type = 8019;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClKetixianB.getView(context, null);
		}
		ClKetixianB tag = (ClKetixianB) view.getTag();
		return view;
	}

}
