/*
 * Binds item to a PengyouquanTopNew view, creating one via PengyouquanTopNew.getView only when no
 * view is passed in.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.PengyouquanTopNew;

public class CardPengyouquanTopNew extends Card<String> {
    public String item;

    public CardPengyouquanTopNew() {
        this.type = 8032;
    }

    /**
     * A reused v must carry a PengyouquanTopNew tag, or the cast throws.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = PengyouquanTopNew.getView(context, null);
        }
        ((PengyouquanTopNew) v.getTag()).set(this.item);
        return v;
    }
}
