/*
 * Supplies a list row for a String item through the ClFukuanfshi item view: a view is built only
 * when none is recycled, and each call hands the item to its tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClFukuanfshi;
import com.mdx.framework.adapter.Card;

public class CardClFukuanfshi extends Card<String> {
    public String item;

    public CardClFukuanfshi() {
        type = 8204;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClFukuanfshi.getView(context, null);
        }
        ((ClFukuanfshi) convertView.getTag()).set(item);
        return convertView;
    }
}
