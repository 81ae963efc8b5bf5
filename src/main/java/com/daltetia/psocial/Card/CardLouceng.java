/*
 * Binds item to a Louceng view, creating one via Louceng.getView when the caller passes none.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Louceng;

public class CardLouceng extends Card<String> {
    public String item;

    public CardLouceng() {
        // No other card class here sets 8027.
        this.type = 8027;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = Louceng.getView(context, null);
        }
        ((Louceng) v.getTag()).set(this.item);
        return v;
    }
}
