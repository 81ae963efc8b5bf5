/*
 * Binds item to a Huifutiezi view, getting a fresh view from Huifutiezi.getView only when v is
 * null.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Huifutiezi;

public class CardHuifutiezi extends Card<String> {
    /**
     * Null until a caller assigns it; set receives it unchanged.
     */
    public String item;

    public CardHuifutiezi() {
        this.type = 8017;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = Huifutiezi.getView(context, null);
        }
        ((Huifutiezi) v.getTag()).set(this.item);
        return v;
    }
}
