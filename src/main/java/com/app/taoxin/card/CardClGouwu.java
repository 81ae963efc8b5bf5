/*
 * Supplies a list row built by ClGouwu, creating a view only when the list passes in no recycled
 * one and otherwise returning the recycled view as it is.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClGouwu;
import com.mdx.framework.adapter.Card;

public class CardClGouwu extends Card<String> {
    public String item;

    public CardClGouwu() {
        type = 8080;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClGouwu.getView(context, null);
        }
        ClGouwu tag = (ClGouwu) convertView.getTag();
        return convertView;
    }
}
