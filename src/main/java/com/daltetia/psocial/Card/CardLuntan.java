/*
 * Returns a Luntan view, getting a new one from Luntan.getView when v is null.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Luntan;

public class CardLuntan extends Card<String> {
    public String item;

    public CardLuntan() {
        this.type = 8028;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = Luntan.getView(context, null);
        }
        // The cast requires a reused v to carry a Luntan tag, or it throws.
        Luntan tag = (Luntan) v.getTag();
        return v;
    }
}
