/*
 * Supplies a StoreHuodong row to the adapter. getView inflates it via StoreHuodong.getView only
 * for a null convertView, reads the row's tag, and returns the row.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.StoreHuodong;
import com.mdx.framework.adapter.Card;

/**
 * 店铺活动
 *
 */
public class CardStoreHuodong extends Card<String> {

    public String item;

    public CardStoreHuodong() {
        this.type = 0x1fd1;
    }

    @Override
    public View getView(Context context, View convertView) {
        // Skipping inflation for a non-null convertView means that view must already hold a
        // StoreHuodong tag.
        if (convertView == null) {
            convertView = StoreHuodong.getView(context, null);
        }
        StoreHuodong tag = (StoreHuodong) convertView.getTag();
        return convertView;
    }
}
