/*
 * Binds the card's String item into a Zhaoxiang row: a passed view is reused and rebound, and a
 * new row is built only when none is passed.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Zhaoxiang;

public class CardZhaoxiang extends Card<String>{
    public CardZhaoxiang() {
	type = 0x1F74;
    }

    public java.lang.String item;

    public View getView(Context context, View v) {
	if (v == null)
	    v = Zhaoxiang.getView(context, null);
	Zhaoxiang tag = (Zhaoxiang)v.getTag();
	tag.set(item);
	return v;
    }

}
