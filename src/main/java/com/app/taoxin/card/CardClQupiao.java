/*
 * Shows a ClQupiao row as a String-typed card: getView inflates the row only when no view is
 * passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClQupiao;
import com.mdx.framework.adapter.Card;

public class CardClQupiao extends Card<String> {

	public String item;

	public CardClQupiao() {
		type = 8161;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClQupiao.getView(context, null);
		}
		ClQupiao tag = (ClQupiao) view.getTag();
		return view;
	}

}
