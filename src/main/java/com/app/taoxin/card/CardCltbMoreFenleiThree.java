/*
 * Supplies a view built by CltbMoreFenleiThree.getView; the constructor sets this card's type
 * value, and getView returns a reused view unchanged.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.CltbMoreFenleiThree;
import com.mdx.framework.adapter.Card;

public class CardCltbMoreFenleiThree extends Card<String> {
    public String item;

    public CardCltbMoreFenleiThree() {
        type = 8205;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = CltbMoreFenleiThree.getView(context, null);
        }
        // The cast relies on a reused view carrying a CltbMoreFenleiThree tag.
        CltbMoreFenleiThree holder = (CltbMoreFenleiThree) convertview.getTag();
        return convertview;
    }
}
