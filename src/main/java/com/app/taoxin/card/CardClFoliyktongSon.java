/*
 * Supplies a list row built by ClFoliyktongSon, creating a view only when the list passes in no
 * recycled one and otherwise returning the recycled view as it is.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClFoliyktongSon;
import com.mdx.framework.adapter.Card;

public class CardClFoliyktongSon extends Card<String> {
    public String item;

    public CardClFoliyktongSon() {
        type = 8017;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClFoliyktongSon.getView(context, null);
        }
        ClFoliyktongSon tag = (ClFoliyktongSon) convertView.getTag();
        return convertView;
    }
}
