/*
 * Supplies a list row built by ClFoliquanlist, creating a view only when the list passes in no
 * recycled one and otherwise returning the recycled view as it is.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClFoliquanlist;
import com.mdx.framework.adapter.Card;

public class CardClFoliquanlist extends Card<String> {
    public String item;

    public CardClFoliquanlist() {
        type = 8208;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClFoliquanlist.getView(context, null);
        }
        ClFoliquanlist tag = (ClFoliquanlist) convertView.getTag();
        return convertView;
    }
}
