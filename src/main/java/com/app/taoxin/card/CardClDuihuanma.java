/*
 * Supplies a list row built by ClDuihuanma, creating a view only when the list passes in no
 * recycled one and otherwise returning the recycled view as it is.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClDuihuanma;
import com.mdx.framework.adapter.Card;

public class CardClDuihuanma extends Card<String> {
    public String item;

    public CardClDuihuanma() {
        type = 8255;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClDuihuanma.getView(context, null);
        }
        ClDuihuanma tag = (ClDuihuanma) convertView.getTag();
        return convertView;
    }
}
