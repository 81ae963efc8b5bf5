/*
 * Binds a String to a StoreGoodsLable row. getView inflates the row only when convertView is null,
 * then passes item to the row tag's set on each call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.StoreGoodsLable;
import com.mdx.framework.adapter.Card;

public class CardStoreGoodsLable extends Card<String> {
    /**
     * Unassigned here, so the row gets null unless item is stored before getView.
     */
    public String item;

    public CardStoreGoodsLable() {
        this.type = 0x1f54;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = StoreGoodsLable.getView(context, null);
        }
        ((StoreGoodsLable) convertView.getTag()).set(item);
        return convertView;
    }
}
