/*
 * Hands the public String item to a ClPintuanImgs row on every getView, inflating the row only for
 * a null view; an unassigned item passes null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClPintuanImgs;
import com.mdx.framework.adapter.Card;

public class CardClPintuanImgs extends Card<String> {

	public String item;

	public CardClPintuanImgs() {
		type = 8044;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClPintuanImgs.getView(context, null);
		}
		((ClPintuanImgs) view.getTag()).set(item);
		return view;
	}

}
