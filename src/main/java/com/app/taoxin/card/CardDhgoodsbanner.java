/*
 * Binds the item String into a Dhgoodsbanner view on each getView, inflating only when no view is
 * offered for reuse.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Dhgoodsbanner;
import com.mdx.framework.adapter.Card;

public class CardDhgoodsbanner extends Card<String> {
    public String item;

    public CardDhgoodsbanner() {
        type = 8243;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = Dhgoodsbanner.getView(context, null);
        }
        Dhgoodsbanner holder = (Dhgoodsbanner) convertview.getTag();
        // Recycled views are rebound, so they get this card's item.
        holder.set(item);
        return convertview;
    }
}
