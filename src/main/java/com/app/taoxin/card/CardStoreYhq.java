/*
 * Binds an MCoupon to a StoreYhq row. getView inflates the row only when convertView is null and
 * rebinds it on every call by passing item to the row tag's set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.StoreYhq;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MCoupon;

public class CardStoreYhq extends Card<MCoupon> {
    /**
     * Not assigned in this class, so it must be filled before getView for a non-null value.
     */
    public MCoupon item;

    public CardStoreYhq() {
        this.type = 0x2023;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = StoreYhq.getView(context, null);
        }
        ((StoreYhq) convertView.getTag()).set(item);
        return convertView;
    }
}
