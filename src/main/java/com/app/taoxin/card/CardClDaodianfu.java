/*
 * Supplies a list row built by ClDaodianfu, creating a view only when the list passes in no
 * recycled one and otherwise returning the recycled view as it is.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClDaodianfu;
import com.mdx.framework.adapter.Card;

public class CardClDaodianfu extends Card<String> {
    public String item;

    public CardClDaodianfu() {
        type = 8114;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClDaodianfu.getView(context, null);
        }
        ClDaodianfu tag = (ClDaodianfu) convertView.getTag();
        return convertView;
    }
}
