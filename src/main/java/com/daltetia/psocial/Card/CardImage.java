/*
 * Binds item to an Image view, creating one via Image.getView when none is passed in.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Image;

public class CardImage extends Card<String> {
    public String item;

    public CardImage() {
        // No other card class here sets 8020.
        this.type = 8020;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = Image.getView(context, null);
        }
        ((Image) v.getTag()).set(this.item);
        return v;
    }
}
