/*
 * Binds the card's item String into a CltbLqzhibo view, creating the view only when none is
 * offered for reuse.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.CltbLqzhibo;
import com.mdx.framework.adapter.Card;

public class CardCltbLqzhibo extends Card<String> {
    public String item;

    public CardCltbLqzhibo() {
        type = 8203;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = CltbLqzhibo.getView(context, null);
        }
        CltbLqzhibo holder = (CltbLqzhibo) convertview.getTag();
        // Rebinding on each call keeps recycled views from keeping an earlier card's item.
        holder.set(item);
        return convertview;
    }
}
