/*
 * Binds item to an Image4 view, creating one via Image4.getView when none is passed in.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Image4;

public class CardImage4 extends Card<String> {
    /**
     * Null until a caller assigns it; passed to set unchanged on every call.
     */
    public String item;

    public CardImage4() {
        this.type = 8022;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = Image4.getView(context, null);
        }
        ((Image4) v.getTag()).set(this.item);
        return v;
    }
}
