/*
 * Binds item to a Shejiao view, creating one via Shejiao.getView when the caller passes none.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Shejiao;

public class CardShejiao extends Card<String> {
    public String item;

    public CardShejiao() {
        this.type = 8040;
    }

    /**
     * A reused v must carry a Shejiao tag, or the cast throws.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = Shejiao.getView(context, null);
        }
        ((Shejiao) v.getTag()).set(this.item);
        return v;
    }
}
