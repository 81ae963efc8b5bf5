/*
 * Binds item to a SchHautiTop view, creating one via SchHautiTop.getView only when the caller
 * passes none.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.SchHautiTop;

public class CardSchHautiTop extends Card<String> {
    /**
     * Null until a caller assigns it; getView passes it to set unchanged.
     */
    public String item;

    public CardSchHautiTop() {
        this.type = 8034;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = SchHautiTop.getView(context, null);
        }
        ((SchHautiTop) v.getTag()).set(this.item);
        return v;
    }
}
