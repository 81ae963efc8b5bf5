/*
 * Shows a ClWodezhanjiB row as a String-typed card: getView inflates the row only when no view is
 * passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClWodezhanjiB;
import com.mdx.framework.adapter.Card;

public class CardClWodezhanjiB extends Card<String> {

	public String item;

	public CardClWodezhanjiB() {
		type = 8124;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClWodezhanjiB.getView(context, null);
		}
		ClWodezhanjiB tag = (ClWodezhanjiB) view.getTag();
		return view;
	}

}
