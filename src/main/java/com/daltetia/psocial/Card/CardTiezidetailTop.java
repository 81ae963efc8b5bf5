/*
 * Binds the card's String item into a TiezidetailTop row, building the row only when the caller
 * passes no view to reuse.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.TiezidetailTop;

public class CardTiezidetailTop extends Card<String>{
	public CardTiezidetailTop() {
		type = 0x1F6C;
	}

	public java.lang.String item;

	public View getView(Context context, View v) {
		View view = null;
		if (v == null)
			view = TiezidetailTop.getView(context, null);
		else
			view = v;
			// Runs on both branches despite the indentation, so a reused view gets the current
			// item.
			TiezidetailTop tag = (TiezidetailTop) view.getTag();
			tag.set(item);
			return view;
	}

}
