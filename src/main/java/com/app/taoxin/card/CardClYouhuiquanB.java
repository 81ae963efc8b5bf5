/*
 * Wraps one MCategory as a list card and hands it to a ClYouhuiquanB row on each getView,
 * inflating the row only when no view is passed in.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClYouhuiquanB;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MCategory;

public class CardClYouhuiquanB extends Card<MCategory> {

	public MCategory item;

	public CardClYouhuiquanB(MCategory item) {
		type = 8152;
		this.item = item;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClYouhuiquanB.getView(context, null);
		}
		((ClYouhuiquanB) view.getTag()).set(item);
		return view;
	}

}
