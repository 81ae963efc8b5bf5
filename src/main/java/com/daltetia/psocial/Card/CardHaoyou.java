/*
 * Puts item into a Haoyou view, creating one through Haoyou.getView when the caller supplies none.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Haoyou;

public class CardHaoyou extends Card<String> {
    public String item;

    public CardHaoyou() {
        // No other card class here sets 8009.
        this.type = 8009;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = Haoyou.getView(context, null);
        }
        ((Haoyou) v.getTag()).set(this.item);
        return v;
    }
}
