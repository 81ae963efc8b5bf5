/*
 * Supplies a StoreGoodsList row to the adapter. getView builds it through StoreGoodsList.getView
 * only when nothing is recycled, reads its tag, and returns the row.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.StoreGoodsList;
import com.mdx.framework.adapter.Card;

public class CardStoreGoodsList extends Card<String> {

    public String item;

    public CardStoreGoodsList() {
        this.type = 0x1fb1;
    }

    @Override
    public View getView(Context context, View convertView) {
        // A recycled convertView is returned unchanged and must already carry a StoreGoodsList tag
        // for the cast to succeed.
        if (convertView == null) {
            convertView = StoreGoodsList.getView(context, null);
        }
        StoreGoodsList tag = (StoreGoodsList) convertView.getTag();
        return convertView;
    }
}
