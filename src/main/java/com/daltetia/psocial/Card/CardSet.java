/*
 * Binds item to a Set view, creating one via Set.getView when the caller passes none.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Set;

public class CardSet extends Card<String> {
    public String item;

    public CardSet() {
        // No other card class here sets 8038.
        this.type = 8038;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = Set.getView(context, null);
        }
        ((Set) v.getTag()).set(this.item);
        return v;
    }
}
