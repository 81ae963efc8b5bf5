/*
 * Displays a Model2StoreGoods in a StoreGoods row. getView creates the row through
 * StoreGoods.getView only for a null convertView, then passes the public item field to the row
 * tag's set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.StoreGoods;
import com.app.taoxin.view.Model2StoreGoods;
import com.mdx.framework.adapter.Card;

public class CardStoreGoods extends Card<Model2StoreGoods> {
    public CardStoreGoods() {
        this.type = 0x1F99;
    }

    /**
     * Not set by the constructor; it must be assigned before getView to reach the row as non-null.
     */
    public Model2StoreGoods item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = StoreGoods.getView(context, null);
        }
        ((StoreGoods) convertView.getTag()).set(item);
        return convertView;
    }
}
