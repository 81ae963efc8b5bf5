/*
 * Binds item to a LuntanTop view, creating one via LuntanTop.getView when the caller passes none.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.LuntanTop;

public class CardLuntanTop extends Card<String> {
    public String item;

    public CardLuntanTop() {
        this.type = 8029;
    }

    /**
     * A reused v must carry a LuntanTop tag, or the cast throws.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = LuntanTop.getView(context, null);
        }
        ((LuntanTop) v.getTag()).set(this.item);
        return v;
    }
}
