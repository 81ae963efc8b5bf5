/*
 * Binds the card's String item into a TiezidetailTopNew row, reusing a passed view or building a
 * new one when none is given.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.TiezidetailTopNew;

public class CardTiezidetailTopNew extends Card<String>{
	public CardTiezidetailTopNew() {
		type = 0x1F6D;
	}

	public java.lang.String item;

	public View getView(Context context, View v) {
		View view = null;
		if (v == null)
			view = TiezidetailTopNew.getView(context, null);
		else
			view = v;
			// Runs whether or not a view was passed; a reused view whose tag is not a
			// TiezidetailTopNew throws ClassCastException here.
			TiezidetailTopNew tag = (TiezidetailTopNew) view.getTag();
			tag.set(item);
			return view;
	}

}
