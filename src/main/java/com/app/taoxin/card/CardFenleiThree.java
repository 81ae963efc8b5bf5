/*
 * Binds the MCate in the public item field into a FenleiThree view, inflating the view only when
 * convertview is null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FenleiThree;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MCate;

public class CardFenleiThree extends Card<MCate> {
    public MCate item;

    public CardFenleiThree() {
        type = 8034;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = FenleiThree.getView(context, null);
        }
        FenleiThree holder = (FenleiThree) convertview.getTag();
        // Reused views are rebound here, so each one gets this card's item.
        holder.set(item);
        return convertview;
    }
}
