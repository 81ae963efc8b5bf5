/*
 * Binds item to an ImageLouceng view, creating one via ImageLouceng.getView only when v is null.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.ImageLouceng;

public class CardImageLouceng extends Card<String> {
    public String item;

    public CardImageLouceng() {
        this.type = 8024;
    }

    /**
     * A reused v must carry an ImageLouceng tag, or the cast throws.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = ImageLouceng.getView(context, null);
        }
        ((ImageLouceng) v.getTag()).set(this.item);
        return v;
    }
}
