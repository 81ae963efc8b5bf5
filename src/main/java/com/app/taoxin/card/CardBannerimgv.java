/*
 * Supplies a list row built by Bannerimgv, creating a view only when the list passes in no
 * recycled one and otherwise returning the recycled view as it is.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Bannerimgv;
import com.mdx.framework.adapter.Card;

public class CardBannerimgv extends Card<String> {
    public String item;

    public CardBannerimgv() {
        type = 8040;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Bannerimgv.getView(context, null);
        }
        Bannerimgv tag = (Bannerimgv) convertView.getTag();
        return convertView;
    }
}
