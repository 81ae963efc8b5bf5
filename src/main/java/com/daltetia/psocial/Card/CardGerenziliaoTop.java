/*
 * Binds item to a GerenziliaoTop view, calling GerenziliaoTop.getView for a new view only when v
 * is null.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.GerenziliaoTop;

public class CardGerenziliaoTop extends Card<String> {
    /**
     * Null until a caller assigns it; getView hands it to set unchanged.
     */
    public String item;

    public CardGerenziliaoTop() {
        this.type = 8008;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = GerenziliaoTop.getView(context, null);
        }
        ((GerenziliaoTop) v.getTag()).set(this.item);
        return v;
    }
}
