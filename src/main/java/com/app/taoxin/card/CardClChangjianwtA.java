/*
 * Supplies a list row built by ClChangjianwtA, creating a view only when the list passes in no
 * recycled one and otherwise returning the recycled view as it is.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClChangjianwtA;
import com.mdx.framework.adapter.Card;

public class CardClChangjianwtA extends Card<String> {
    public String item;

    public CardClChangjianwtA() {
        type = 8018;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClChangjianwtA.getView(context, null);
        }
        ClChangjianwtA tag = (ClChangjianwtA) convertView.getTag();
        return convertView;
    }
}
