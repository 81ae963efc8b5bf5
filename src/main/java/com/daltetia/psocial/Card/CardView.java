package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;

/**
 * Type code 0x1F70. This card builds no view of its own.
 */
public class CardView extends Card<String>{
    public CardView() {
	type = 0x1F70;
    }

    public java.lang.String item;

    /**
     * v must be non-null, since it is dereferenced straight away.
     */
    public View getView(Context context, View v) {
	View tag = (View) v.getTag();
	return v;
    }

}
