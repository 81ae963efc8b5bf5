/*
 * Binds one EntityNewDynamic with a mid String into a FangchanDynamic view; both come from the
 * constructor and reach the holder on every getView call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.entity.EntityNewDynamic;
import com.app.taoxin.item.FangchanDynamic;
import com.mdx.framework.adapter.Card;

public class CardFangchanDynamic extends Card<EntityNewDynamic> {
    /**
     * mid is private and assigned only in the constructor, so this card always binds the mid it
     * was built with.
     */
    private String mid;
    public EntityNewDynamic entityNewDynamic;

    public CardFangchanDynamic(String mid, EntityNewDynamic entityNewDynamic) {
        type = 8073;
        this.mid = mid;
        this.entityNewDynamic = entityNewDynamic;
    }

    public String item;

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = FangchanDynamic.getView(context, null);
        }
        FangchanDynamic holder = (FangchanDynamic) convertview.getTag();
        holder.set(mid, entityNewDynamic);
        return convertview;
    }
}
