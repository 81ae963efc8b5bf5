/*
 * Renders an MUnionClassifyList in a PuhuiStoreCate row. getView reuses or inflates the row,
 * copies the card's data into item, and hands that value to the row's tag through set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.PuhuiStoreCate;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MUnionClassifyList;

public class CardPuhuiStoreCate extends Card<MUnionClassifyList> {
    public MUnionClassifyList item;

    public CardPuhuiStoreCate() {
        this.type = 0x1FB8;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = PuhuiStoreCate.getView(context, null);
        }
        // item is refreshed from getData on every call, so a value written straight to item is
        // replaced before it reaches the row.
        item = getData();
        ((PuhuiStoreCate) convertView.getTag()).set(item);
        return convertView;
    }
}
