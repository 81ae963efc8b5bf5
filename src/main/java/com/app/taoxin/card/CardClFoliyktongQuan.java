/*
 * Supplies a list row built by ClFoliyktongQuan, creating a view only when the list passes in no
 * recycled one and otherwise returning the recycled view as it is.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClFoliyktongQuan;
import com.mdx.framework.adapter.Card;

public class CardClFoliyktongQuan extends Card<String> {
    public String item;

    public CardClFoliyktongQuan() {
        type = 8274;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClFoliyktongQuan.getView(context, null);
        }
        ClFoliyktongQuan tag = (ClFoliyktongQuan) convertView.getTag();
        return convertView;
    }
}
