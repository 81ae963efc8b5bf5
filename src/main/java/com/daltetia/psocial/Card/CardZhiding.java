/*
 * Provides a card with type code 0x1F75 whose view is a Zhaoxiang-style Zhiding row, built only
 * when no view is passed and otherwise returned unchanged.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Zhiding;

public class CardZhiding extends Card<String>{
    public CardZhiding() {
	type = 0x1F75;
    }

    public java.lang.String item;

    public View getView(Context context, View v) {
	if (v == null)
	    v = Zhiding.getView(context, null);
	Zhiding tag = (Zhiding)v.getTag();
	return v;
    }

}
