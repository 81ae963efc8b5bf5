/*
 * Binds the item String into a CxTextCa view, inflating the view only when convertview is null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.CxTextCa;
import com.mdx.framework.adapter.Card;

public class CardCxTextCa extends Card<String> {
    public String item;

    public CardCxTextCa() {
        type = 8136;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = CxTextCa.getView(context, null);
        }
        CxTextCa holder = (CxTextCa) convertview.getTag();
        // Binding on every call overwrites whatever a recycled view held before.
        holder.set(item);
        return convertview;
    }
}
