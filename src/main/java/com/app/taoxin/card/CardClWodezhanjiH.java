/*
 * Hands the public String item to a ClWodezhanjiH row on every getView, inflating the row only for
 * a null view; an unassigned item passes null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClWodezhanjiH;
import com.mdx.framework.adapter.Card;

public class CardClWodezhanjiH extends Card<String> {

	public String item;

	public CardClWodezhanjiH() {
		type = 8129;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClWodezhanjiH.getView(context, null);
		}
		((ClWodezhanjiH) view.getTag()).set(item);
		return view;
	}

}
