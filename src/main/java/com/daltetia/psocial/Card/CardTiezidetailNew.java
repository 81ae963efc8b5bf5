/*
 * Binds the card's String item into a TiezidetailNew row, reusing the passed view when there is
 * one and building a row only when none is passed.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.TiezidetailNew;

public class CardTiezidetailNew extends Card<String>{
	public CardTiezidetailNew() {
		type = 0x1F6B;
	}

	public java.lang.String item;

	public View getView(Context context, View v) {
		View view = null;
		if (v == null)
			view = TiezidetailNew.getView(context, null);
		else
			view = v;
			// Despite the indentation, this and the next two lines run on both branches, so a
			// reused view is rebound too.
			TiezidetailNew tag = (TiezidetailNew) view.getTag();
			tag.set(item);
			return view;
	}

}
