/*
 * Feeds a String to a SingleGuige row. getView inflates the row only when nothing is recycled,
 * then hands item to the row tag's set on every call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.SingleGuige;
import com.mdx.framework.adapter.Card;

public class CardSingleGuige extends Card<String> {
    /**
     * Must be assigned before getView for the row to receive a non-null value.
     */
    public String item;

    public CardSingleGuige() {
        this.type = 0x1fb5;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = SingleGuige.getView(context, null);
        }
        ((SingleGuige) convertView.getTag()).set(item);
        return convertView;
    }
}
