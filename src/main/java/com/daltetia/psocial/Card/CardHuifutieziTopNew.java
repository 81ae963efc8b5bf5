/*
 * Binds item to a HuifutieziTopNew view, getting a fresh view from HuifutieziTopNew.getView only
 * when v is null.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.HuifutieziTopNew;

public class CardHuifutieziTopNew extends Card<String> {
    public String item;

    public CardHuifutieziTopNew() {
        this.type = 8019;
    }

    /**
     * Each call re-runs set, so a recycled view is rebound to this card's item.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = HuifutieziTopNew.getView(context, null);
        }
        ((HuifutieziTopNew) v.getTag()).set(this.item);
        return v;
    }
}
