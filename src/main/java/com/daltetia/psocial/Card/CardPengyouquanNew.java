/*
 * Binds item to a PengyouquanNew view, creating one via PengyouquanNew.getView only when no view
 * is passed in.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.PengyouquanNew;

public class CardPengyouquanNew extends Card<String> {
    public String item;

    public CardPengyouquanNew() {
        this.type = 8031;
    }

    /**
     * Each call re-runs set, so a recycled view is rebound to this card's item.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = PengyouquanNew.getView(context, null);
        }
        ((PengyouquanNew) v.getTag()).set(this.item);
        return v;
    }
}
