/*
 * Binds the MCategory in the public item field into a Fenlei view, inflating only when convertview
 * is null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Fenlei;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MCategory;

public class CardFenlei extends Card<MCategory> {
    public MCategory item;

    public CardFenlei() {
        type = 8282;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = Fenlei.getView(context, null);
        }
        Fenlei holder = (Fenlei) convertview.getTag();
        // This card always passes false as the second argument to set.
        holder.set(item, false);
        return convertview;
    }
}
