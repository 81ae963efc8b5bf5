/*
 * Supplies a list row built by ClDakadaren, creating a view only when the list passes in no
 * recycled one and otherwise returning the recycled view as it is.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClDakadaren;
import com.mdx.framework.adapter.Card;

public class CardClDakadaren extends Card<String> {
    public String item;

    public CardClDakadaren() {
        type = 8185;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClDakadaren.getView(context, null);
        }
        ClDakadaren tag = (ClDakadaren) convertView.getTag();
        return convertView;
    }
}
