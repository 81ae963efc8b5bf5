/*
 * Supplies a list row built by ClFoliyktong, creating a view only when the list passes in no
 * recycled one and otherwise returning the recycled view as it is.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClFoliyktong;
import com.mdx.framework.adapter.Card;

public class CardClFoliyktong extends Card<String> {
    public String item;

    public CardClFoliyktong() {
        type = 8284;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClFoliyktong.getView(context, null);
        }
        ClFoliyktong tag = (ClFoliyktong) convertView.getTag();
        return convertView;
    }
}
