/*
 * Binds item to an ImageFabu view, creating one via ImageFabu.getView when none is passed in.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.ImageFabu;

public class CardImageFabu extends Card<String> {
    public String item;

    public CardImageFabu() {
        this.type = 8023;
    }

    /**
     * Each call re-runs set, so a recycled view shows this card's item.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = ImageFabu.getView(context, null);
        }
        ((ImageFabu) v.getTag()).set(this.item);
        return v;
    }
}
