/*
 * Binds item to a HuifutieziTop view, getting a fresh view from HuifutieziTop.getView only when v
 * is null.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.HuifutieziTop;

public class CardHuifutieziTop extends Card<String> {
    public String item;

    public CardHuifutieziTop() {
        this.type = 8018;
    }

    /**
     * A reused v must carry a HuifutieziTop tag, or the cast throws.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = HuifutieziTop.getView(context, null);
        }
        ((HuifutieziTop) v.getTag()).set(this.item);
        return v;
    }
}
