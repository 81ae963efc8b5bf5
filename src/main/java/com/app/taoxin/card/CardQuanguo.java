/*
 * Binds a String to a Quanguo row. getView inflates the row only when convertView is null, then
 * passes the public item field to the tag's set on each call, recycled views included.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Quanguo;
import com.mdx.framework.adapter.Card;

public class CardQuanguo extends Card<String> {

    public String item;

    public CardQuanguo() {
        this.type = 0x2006;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Quanguo.getView(context, null);
        }
        ((Quanguo) convertView.getTag()).set(item);
        return convertView;
    }
}
