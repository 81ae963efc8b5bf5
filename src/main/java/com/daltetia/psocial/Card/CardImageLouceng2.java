/*
 * Binds item to an ImageLouceng2 view, creating one via ImageLouceng2.getView only when v is null.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.ImageLouceng2;

public class CardImageLouceng2 extends Card<String> {
    public String item;

    public CardImageLouceng2() {
        this.type = 8026;
    }

    /**
     * Each call re-runs set, so a recycled view is rebound to this card's item.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = ImageLouceng2.getView(context, null);
        }
        ((ImageLouceng2) v.getTag()).set(this.item);
        return v;
    }
}
