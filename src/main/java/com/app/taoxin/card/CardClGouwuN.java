/*
 * Supplies a list row built by ClGouwuN, creating a view only when the list passes in no recycled
 * one and otherwise returning the recycled view as it is.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClGouwuN;
import com.mdx.framework.adapter.Card;

public class CardClGouwuN extends Card<String> {
    public String item;

    public CardClGouwuN() {
        type = 8013;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClGouwuN.getView(context, null);
        }
        ClGouwuN tag = (ClGouwuN) convertView.getTag();
        return convertView;
    }
}
