/*
 * Shows an MStore in a StoreList row. getView reuses or inflates the row, copies the card's data
 * into item, and passes that store to the row tag's set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.StoreList;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MStore;

public class CardStoreList extends Card<MStore> {

    public MStore item;

    public CardStoreList() {
        this.type = 0x1FE7;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = StoreList.getView(context, null);
        }
        // Refreshed from getData on each call, so a direct assignment to item is replaced before
        // binding.
        item = getData();
        ((StoreList) convertView.getTag()).set(item);
        return convertView;
    }
}
