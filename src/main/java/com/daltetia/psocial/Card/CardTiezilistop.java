/*
 * Provides a card with type code 0x1F6E that is backed by a Tiezilistop row, building one only
 * when no view is passed and otherwise returning the passed view.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Tiezilistop;

public class CardTiezilistop extends Card<String>{
    public CardTiezilistop() {
	type = 0x1F6E;
    }

    public java.lang.String item;

    public View getView(Context context, View v) {
	if (v == null) {
	    v = Tiezilistop.getView(context, null);
	}
	Tiezilistop tag = (Tiezilistop)v.getTag();
	return v;
    }

}
