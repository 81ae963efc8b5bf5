/*
 * Displays an MTask in a Renwu row. getView creates the row via Renwu.getView only for a null
 * convertView, then writes the public item field into the row tag through set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Renwu;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MTask;

public class CardRenwu extends Card<MTask> {
    /**
     * Left null by the constructor; whatever value it holds when getView runs is what the row
     * shows.
     */
    public MTask item;

    public CardRenwu() {
        this.type = 0x202a;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Renwu.getView(context, null);
        }
        ((Renwu) convertView.getTag()).set(item);
        return convertView;
    }
}
