/*
 * Supplies a list row for a String item through the Address item view: a view is built only when
 * none is recycled, and each call hands the item to its Address tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Address;
import com.mdx.framework.adapter.Card;

public class CardAddress extends Card<String> {
    public String item;

    public CardAddress() {
        type = 8264;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Address.getView(context, null);
        }
        ((Address) convertView.getTag()).set(item);
        return convertView;
    }
}
