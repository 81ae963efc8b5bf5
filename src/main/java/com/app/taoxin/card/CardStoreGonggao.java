/*
 * Shows an MNotifyList in a StoreGonggao row. The card can be built empty and filled through the
 * public item field, or built with the list already attached. getView passes item to the row tag's
 * set either way.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.StoreGonggao;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MNotifyList;

//店铺公告
public class CardStoreGonggao extends Card<MNotifyList> {
    /**
     * Leaves item null, so the row receives null unless item is assigned before getView.
     */
    public CardStoreGonggao() {
        this.type = 0x2044;
    }

    /**
     * This constructor assigns item and sets type to 0x2044, like the no-argument constructor.
     */
    public CardStoreGonggao(MNotifyList tag) {
        this.type = 0x2044;
        this.item = tag;
    }
    public MNotifyList item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            // Inflation happens only when no view is recycled; a recycled row is simply rebound
            // with the current item.
            convertView = StoreGonggao.getView(context, null);
        }
        ((StoreGonggao) convertView.getTag()).set(item);
        return convertView;
    }
}
