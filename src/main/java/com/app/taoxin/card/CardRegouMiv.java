/*
 * Feeds a String to a RegouMiv row. A fresh row is built only when convertView is null; otherwise
 * the recycled row is rebound by passing item to its tag's set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.RegouMiv;
import com.mdx.framework.adapter.Card;

public class CardRegouMiv extends Card<String> {
    /**
     * Not assigned here, so set receives null unless a value is stored before getView.
     */
    public String item;

    public CardRegouMiv() {
        this.type = 0x1fc3;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = RegouMiv.getView(context, null);
        }
        ((RegouMiv) convertView.getTag()).set(item);
        return convertView;
    }
}
