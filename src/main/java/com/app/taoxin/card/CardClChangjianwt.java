/*
 * Supplies a list row built by ClChangjianwt, creating a view only when the list passes in no
 * recycled one and otherwise returning the recycled view as it is.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClChangjianwt;
import com.mdx.framework.adapter.Card;

public class CardClChangjianwt extends Card<String> {
    public String item;

    public CardClChangjianwt() {
        type = 8084;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClChangjianwt.getView(context, null);
        }
        ClChangjianwt tag = (ClChangjianwt) convertView.getTag();
        return convertView;
    }
}
