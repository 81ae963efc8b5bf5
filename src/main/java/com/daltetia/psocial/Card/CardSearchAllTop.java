/*
 * Binds item to a SearchAllTop view, creating one via SearchAllTop.getView only when the caller
 * passes none.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.SearchAllTop;

public class CardSearchAllTop extends Card<String> {
    public String item;

    public CardSearchAllTop() {
        this.type = 8035;
    }

    /**
     * Each call re-runs set, so a recycled view is rebound to this card's item.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = SearchAllTop.getView(context, null);
        }
        ((SearchAllTop) v.getTag()).set(this.item);
        return v;
    }
}
