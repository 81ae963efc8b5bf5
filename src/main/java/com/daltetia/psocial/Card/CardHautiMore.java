/*
 * Binds item to a HautiMore view, obtaining a fresh one from HautiMore.getView only when v is
 * null.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.HautiMore;

public class CardHautiMore extends Card<String> {
    public String item;

    public CardHautiMore() {
        this.type = 8012;
    }

    /**
     * A reused v must carry a HautiMore tag, or the cast throws.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = HautiMore.getView(context, null);
        }
        ((HautiMore) v.getTag()).set(this.item);
        return v;
    }
}
