/*
 * Binds item to an Image3 view, creating one via Image3.getView when none is passed in.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Image3;

public class CardImage3 extends Card<String> {
    public String item;

    public CardImage3() {
        this.type = 8021;
    }

    /**
     * A reused v must carry an Image3 tag, or the cast throws.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = Image3.getView(context, null);
        }
        ((Image3) v.getTag()).set(this.item);
        return v;
    }
}
