/*
 * Supplies a list row for a String item through the ClDaka item view: a view is built only when
 * none is recycled, and each call hands the item to its ClDaka tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClDaka;
import com.mdx.framework.adapter.Card;

public class CardClDaka extends Card<String> {
    public String item;

    public CardClDaka() {
        type = 8221;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClDaka.getView(context, null);
        }
        ((ClDaka) convertView.getTag()).set(item);
        return convertView;
    }
}
