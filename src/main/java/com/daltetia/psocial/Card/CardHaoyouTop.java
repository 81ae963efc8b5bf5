/*
 * Puts item into a HaoyouTop view, creating one through HaoyouTop.getView when the caller supplies
 * none.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.HaoyouTop;

public class CardHaoyouTop extends Card<String> {
    public String item;

    public CardHaoyouTop() {
        this.type = 8010;
    }

    /**
     * Each call re-binds item, so a recycled view picks up this card's value.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = HaoyouTop.getView(context, null);
        }
        ((HaoyouTop) v.getTag()).set(this.item);
        return v;
    }
}
