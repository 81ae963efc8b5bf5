/*
 * Binds the MStore in the public item field into a CollectStore view, building the view only when
 * none is supplied for reuse.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.CollectStore;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MStore;

public class CardCollectStore extends Card<MStore> {
    public MStore item;

    public CardCollectStore() {
        type = 8090;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = CollectStore.getView(context, null);
        }
        CollectStore holder = (CollectStore) convertview.getTag();
        // item is passed on as stored, with no null check in this card.
        holder.set(item);
        return convertview;
    }
}
