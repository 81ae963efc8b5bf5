/*
 * Supplies a PopJiageShaixuan row to a list adapter. getView builds the row through
 * PopJiageShaixuan.getView only when no recycled view is passed in, then reads the row's tag and
 * returns the row.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.PopJiageShaixuan;
import com.mdx.framework.adapter.Card;

public class CardPopJiageShaixuan extends Card<String> {

    public String item;

    public CardPopJiageShaixuan() {
        this.type = 0x1feb;
    }

    @Override
    public View getView(Context context, View convertView) {
        // A recycled convertView is returned as it came, so it must already carry a
        // PopJiageShaixuan tag or the cast below throws ClassCastException.
        if (convertView == null) {
            convertView = PopJiageShaixuan.getView(context, null);
        }
        PopJiageShaixuan tag = (PopJiageShaixuan) convertView.getTag();
        return convertView;
    }
}
