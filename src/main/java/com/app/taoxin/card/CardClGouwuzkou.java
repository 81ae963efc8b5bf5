/*
 * Supplies a list row built by ClGouwuzkou, creating a view only when the list passes in no
 * recycled one and otherwise returning the recycled view as it is.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClGouwuzkou;
import com.mdx.framework.adapter.Card;

public class CardClGouwuzkou extends Card<String> {
    public String item;

    public CardClGouwuzkou() {
        type = 8029;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClGouwuzkou.getView(context, null);
        }
        ClGouwuzkou tag = (ClGouwuzkou) convertView.getTag();
        return convertView;
    }
}
