/*
 * Feeds item to a DazhongbaListNew view, getting a new one from DazhongbaListNew.getView only when
 * v is null.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.DazhongbaListNew;

public class CardDazhongbaListNew extends Card<String> {
    public String item;

    public CardDazhongbaListNew() {
        this.type = 8004;
    }

    /**
     * Each call runs set again, so a recycled view is rebound to this card's item.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = DazhongbaListNew.getView(context, null);
        }
        ((DazhongbaListNew) v.getTag()).set(this.item);
        return v;
    }
}
