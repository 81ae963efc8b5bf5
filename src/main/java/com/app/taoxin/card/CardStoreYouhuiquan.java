/*
 * Shows an MCoupon in a StoreYouhuiquan row. A row is created only for a null convertView, and
 * each call then passes the public item field to the row tag's set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.StoreYouhuiquan;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MCoupon;

public class CardStoreYouhuiquan extends Card<MCoupon> {
    /**
     * The constructor leaves this null; its value when getView runs is what the row receives.
     */
    public MCoupon item;

    public CardStoreYouhuiquan() {
        this.type = 0x2015;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = StoreYouhuiquan.getView(context, null);
        }
        ((StoreYouhuiquan) convertView.getTag()).set(item);
        return convertView;
    }
}
