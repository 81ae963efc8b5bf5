/*
 * Displays an MPromotion in a StoreLable row. getView builds the row only when convertView is
 * null, then writes the public item field into the row tag through set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.StoreLable;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MPromotion;

public class CardStoreLable extends Card<MPromotion> {

    public CardStoreLable() {
        this.type = 0x2042;
    }

    /**
     * The constructor leaves this null; whatever it holds at getView time reaches the row.
     */
    public MPromotion item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = StoreLable.getView(context, null);
        }
        ((StoreLable) convertView.getTag()).set(item);
        return convertView;
    }
}
