/*
 * Binds the MMiniGoods held in the public item field into a CollectGoods view, inflating only when
 * convertview is null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.CollectGoods;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MMiniGoods;

public class CardCollectGoods extends Card<MMiniGoods> {
    public MMiniGoods item;

    public CardCollectGoods() {
        type = 8062;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = CollectGoods.getView(context, null);
        }
        CollectGoods holder = (CollectGoods) convertview.getTag();
        // item is read at bind time, so assigning it before the next getView changes what gets
        // bound.
        holder.set(item);
        return convertview;
    }
}
