/*
 * Provides a card with type code 0x1F72 whose view is a WodeTiezi row, built only when no view is
 * passed and otherwise returned as given.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.WodeTiezi;

public class CardWodeTiezi extends Card<String>{
    public CardWodeTiezi() {
	type = 0x1F72;
    }

    public java.lang.String item;

    public View getView(Context context, View v) {
	if (v == null)
	    v = WodeTiezi.getView(context, null);
	WodeTiezi tag = (WodeTiezi)v.getTag();
	return v;
    }

}
