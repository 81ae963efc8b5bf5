/*
 * Binds a String to a Search row. getView inflates the row only when no view is recycled, then
 * passes item to the row tag's set so reused rows pick up this card's value.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Search;
import com.mdx.framework.adapter.Card;

public class CardSearch extends Card<String> {
    public String item;

    public CardSearch() {
        this.type = 0x204a;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Search.getView(context, null);
        }
        ((Search) convertView.getTag()).set(item);
        return convertView;
    }
}
