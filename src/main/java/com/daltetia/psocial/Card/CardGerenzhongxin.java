/*
 * Binds item to a Gerenzhongxin view, creating one via Gerenzhongxin.getView only when no view is
 * passed in.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Gerenzhongxin;

public class CardGerenzhongxin extends Card<String> {
    public String item;

    public CardGerenzhongxin() {
        this.type = 8007;
    }

    /**
     * A reused v must carry a Gerenzhongxin tag, or the cast throws.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = Gerenzhongxin.getView(context, null);
        }
        ((Gerenzhongxin) v.getTag()).set(this.item);
        return v;
    }
}
