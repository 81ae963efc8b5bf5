/*
 * Displays an MComment in a StoreComment row. getView inflates the row only when no recycled view
 * is given, then writes the public item field into the row tag through set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.StoreComment;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MComment;

public class CardStoreComment extends Card<MComment> {
    /**
     * Left null by the constructor; its value at getView time is what the row shows.
     */
    public MComment item;

    public CardStoreComment() {
        this.type = 0x204d;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = StoreComment.getView(context, null);
        }
        ((StoreComment) convertView.getTag()).set(item);
        return convertView;
    }
}
