/*
 * Supplies a list row built by ClGoodsList, creating a view only when the list passes in no
 * recycled one and otherwise returning the recycled view as it is.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClGoodsList;
import com.mdx.framework.adapter.Card;

public class CardClGoodsList extends Card<String> {
    public String item;

    public CardClGoodsList() {
        type = 8179;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClGoodsList.getView(context, null);
        }
        ClGoodsList tag = (ClGoodsList) convertView.getTag();
        return convertView;
    }
}
