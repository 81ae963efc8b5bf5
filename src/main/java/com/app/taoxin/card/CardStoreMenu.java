/*
 * Renders an MSalesActList in a StoreMenu row. getView inflates the row only for a null
 * convertView, then loads item from the card's data and hands it to the row tag's set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.StoreMenu;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MSalesActList;

public class CardStoreMenu extends Card<MSalesActList> {
    public MSalesActList item;

    public CardStoreMenu() {
        this.type = 0x1fc0;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = StoreMenu.getView(context, null);
        }

        // Reading getData here makes the card's data, not the public item field, decide what the
        // row shows.
        item = getData();

        ((StoreMenu) convertView.getTag()).set(item);
        return convertView;
    }
}
