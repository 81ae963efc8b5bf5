package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;

/**
 * Type code 0x1F70. This card builds a plain view when none is given.
 */
public class CardView extends Card<String>{
    public CardView() {
	type = 0x1F70;
    }

    public java.lang.String item;

    /**
     * A plain view is built only when none is given; otherwise the passed view is returned.
     */
    public View getView(Context context, View v) {
	if (v == null)
	    v = new View(context);
	View tag = (View) v.getTag();
	return v;
    }

}
