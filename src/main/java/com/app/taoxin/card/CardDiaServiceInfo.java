/*
 * Binds the MSupport in the public item field into a DiaServiceInfo view, inflating the view only
 * when convertview is null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.DiaServiceInfo;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MSupport;

public class CardDiaServiceInfo extends Card<MSupport> {
    public MSupport item;

    public CardDiaServiceInfo() {
        type = 8242;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = DiaServiceInfo.getView(context, null);
        }
        DiaServiceInfo holder = (DiaServiceInfo) convertview.getTag();
        // Binding runs on every call, so a reused view is rewritten with this card's item.
        holder.set(item);
        return convertview;
    }
}
