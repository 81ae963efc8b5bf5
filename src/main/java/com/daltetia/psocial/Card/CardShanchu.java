/*
 * Returns a Shanchu view, getting a new one from Shanchu.getView when v is null.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Shanchu;

public class CardShanchu extends Card<String> {
    public String item;

    public CardShanchu() {
        this.type = 8039;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = Shanchu.getView(context, null);
        }
        // The cast requires a reused v to carry a Shanchu tag, or it throws.
        Shanchu tag = (Shanchu) v.getTag();
        return v;
    }
}
