/*
 * Shows an MSeller in a Tgcy row. getView builds the row through Tgcy.getView only for a null
 * convertView, then passes the public item field to the row tag's set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Tgcy;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MSeller;

public class CardTgcy extends Card<MSeller> {

    public CardTgcy() {
        this.type = 0x1fb0;
    }

    /**
     * Not set by the constructor; callers fill it before getView runs.
     */
    public MSeller item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Tgcy.getView(context, null);
        }
        ((Tgcy) convertView.getTag()).set(item);
        return convertView;
    }
}
