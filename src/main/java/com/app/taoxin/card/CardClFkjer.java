/*
 * Supplies a list row for a String item through the ClFkjer item view: a view is built only when
 * none is recycled, and each call hands the item to its ClFkjer tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClFkjer;
import com.mdx.framework.adapter.Card;

public class CardClFkjer extends Card<String> {
    public String item;

    public CardClFkjer() {
        type = 8162;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClFkjer.getView(context, null);
        }
        ((ClFkjer) convertView.getTag()).set(item);
        return convertView;
    }
}
