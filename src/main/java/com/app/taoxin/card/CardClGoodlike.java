/*
 * Supplies a list row built by ClGoodlike, creating a view only when the list passes in no
 * recycled one and otherwise returning the recycled view as it is.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClGoodlike;
import com.mdx.framework.adapter.Card;

public class CardClGoodlike extends Card<String> {
    public String item;

    public CardClGoodlike() {
        type = 8002;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClGoodlike.getView(context, null);
        }
        ClGoodlike tag = (ClGoodlike) convertView.getTag();
        return convertView;
    }
}
