/*
 * Supplies a list row built by ClCanyupintuan, creating a view only when the list passes in no
 * recycled one and otherwise returning the recycled view as it is.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClCanyupintuan;
import com.mdx.framework.adapter.Card;

public class CardClCanyupintuan extends Card<String> {
    public String item;

    public CardClCanyupintuan() {
        type = 8280;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClCanyupintuan.getView(context, null);
        }
        ClCanyupintuan tag = (ClCanyupintuan) convertView.getTag();
        return convertView;
    }
}
