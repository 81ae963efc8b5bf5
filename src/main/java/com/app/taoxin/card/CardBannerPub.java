/*
 * Supplies a list row for a String item through the BannerPub item view: a view is built only when
 * none is recycled, and each call hands the item to its BannerPub tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.BannerPub;
import com.mdx.framework.adapter.Card;

public class CardBannerPub extends Card<String> {
    public String item;

    public CardBannerPub() {
        type = 8214;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = BannerPub.getView(context, null);
        }
        ((BannerPub) convertView.getTag()).set(item);
        return convertView;
    }
}
