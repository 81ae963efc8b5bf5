/*
 * Shows item through an Address view, asking Address.getView for a new one only when v is null.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Address;

public class CardAddress extends Card<String> {
    public String item;

    public CardAddress() {
        this.type = 8002;
    }

    /**
     * item goes to set unchanged; it stays null unless a caller assigns it first.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = Address.getView(context, null);
        }
        ((Address) v.getTag()).set(this.item);
        return v;
    }
}
