/*
 * Supplies a list row built by ClFuliquanSjia, creating a view only when the list passes in no
 * recycled one and otherwise returning the recycled view as it is.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClFuliquanSjia;
import com.mdx.framework.adapter.Card;

public class CardClFuliquanSjia extends Card<String> {
    public String item;

    public CardClFuliquanSjia() {
        type = 8063;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClFuliquanSjia.getView(context, null);
        }
        ClFuliquanSjia tag = (ClFuliquanSjia) convertView.getTag();
        return convertView;
    }
}
