/*
 * Provides a card with type code 0x1F71 whose view is a WodeHuitie row, built only when no view is
 * passed and otherwise returned as given.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.WodeHuitie;

public class CardWodeHuitie extends Card<String>{
    public CardWodeHuitie() {
	type = 0x1F71;
    }

    public java.lang.String item;

    public View getView(Context context, View v) {
	if (v == null)
	    v = WodeHuitie.getView(context, null);
	WodeHuitie tag = (WodeHuitie)v.getTag();
	return v;
    }

}
