/*
 * Binds item to a ShowChoose view, creating one via ShowChoose.getView only when no view is passed
 * in.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.ShowChoose;

public class CardShowChoose extends Card<String> {
    /**
     * Null until a caller assigns it; set receives it unchanged on each getView.
     */
    public String item;

    public CardShowChoose() {
        this.type = 8041;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = ShowChoose.getView(context, null);
        }
        ((ShowChoose) v.getTag()).set(this.item);
        return v;
    }
}
