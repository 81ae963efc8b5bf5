/*
 * Binds item to an ImageLouceng1 view, creating one via ImageLouceng1.getView only when v is null.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.ImageLouceng1;

public class CardImageLouceng1 extends Card<String> {
    /**
     * Null until a caller assigns it; set receives it as it is.
     */
    public String item;

    public CardImageLouceng1() {
        this.type = 8025;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = ImageLouceng1.getView(context, null);
        }
        ((ImageLouceng1) v.getTag()).set(this.item);
        return v;
    }
}
