/*
 * Binds one EntityGongGao into a FangchanStoreGonggao view; the constructor stores it, and getView
 * binds it on every call, reusing a passed-in view when given.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.entity.EntityGongGao;
import com.app.taoxin.item.FangchanStoreGonggao;
import com.mdx.framework.adapter.Card;

public class CardFangchanStoreGonggao extends Card<EntityGongGao> {
    public EntityGongGao entityGongGao;

    public CardFangchanStoreGonggao(EntityGongGao entityGongGao) {
        type = 8267;
        this.entityGongGao = entityGongGao;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = FangchanStoreGonggao.getView(context, null);
        }
        FangchanStoreGonggao holder = (FangchanStoreGonggao) convertview.getTag();
        // The public field is read at bind time, so swapping it changes the next getView.
        holder.set(entityGongGao);
        return convertview;
    }
}
