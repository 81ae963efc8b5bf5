/*
 * Binds the card's String item into a Top row, building one through Top.getView only when the
 * caller passes no view to reuse.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Top;

public class CardTop extends Card<String>{
    public CardTop() {
	type = 0x1F6F;
    }

    public java.lang.String item;

    public View getView(Context context, View v) {
	if (v == null) {
	    v = Top.getView(context, null);
	}
	Top tag = (Top)v.getTag();
	tag.set(item);
	return v;
    }

}
