/*
 * Binds the MCateImg in the public item field into a DiaAdv view, creating the view only when
 * convertview is null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.DiaAdv;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MCateImg;

public class CardDiaAdv extends Card<MCateImg> {
    public MCateImg item;

    public CardDiaAdv() {
        type = 8191;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = DiaAdv.getView(context, null);
        }
        DiaAdv holder = (DiaAdv) convertview.getTag();
        // item is passed on as stored, with no null check in this card.
        holder.set(item);
        return convertview;
    }
}
