/*
 * Binds item to a Tiezidetail view, creating one via Tiezidetail.getView only when no view is
 * passed in.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Tiezidetail;

public class CardTiezidetail extends Card<String> {
    public String item;

    public CardTiezidetail() {
        this.type = 8042;
    }

    /**
     * Each call re-runs set, so a recycled view is rebound to this card's item.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = Tiezidetail.getView(context, null);
        }
        ((Tiezidetail) v.getTag()).set(this.item);
        return v;
    }
}
