/*
 * Hands the public String item to a CltbBaoyouHead row on every getView, inflating the row only
 * for a null view; an unassigned item passes null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.CltbBaoyouHead;
import com.mdx.framework.adapter.Card;

public class CardCltbBaoyouHead extends Card<String> {

	public String item;

	public CardCltbBaoyouHead() {
		type = 8066;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = CltbBaoyouHead.getView(context, null);
		}
		((CltbBaoyouHead) view.getTag()).set(item);
		return view;
	}

}
