/*
 * Supplies a list row for a String item through the Banner item view: a view is built only when
 * none is recycled, and each call hands the item to its Banner tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Banner;
import com.mdx.framework.adapter.Card;

public class CardBanner extends Card<String> {
    public String item;

    public CardBanner() {
        type = 8224;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Banner.getView(context, null);
        }
        ((Banner) convertView.getTag()).set(item);
        return convertView;
    }
}
