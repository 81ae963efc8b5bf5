/*
 * Binds item into a CmDetailTop view on each getView call; the view factory gets an empty String
 * as its third argument.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.CmDetailTop;
import com.mdx.framework.adapter.Card;

public class CardCmDetailTop extends Card<String> {
    public String item;

    public CardCmDetailTop() {
        type = 8100;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = CmDetailTop.getView(context, null, "");
        }
        CmDetailTop holder = (CmDetailTop) convertview.getTag();
        // Binding after the null check applies to reused views as well as new ones.
        holder.set(item);
        return convertview;
    }
}
