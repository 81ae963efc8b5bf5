/*
 * Binds a list of EntityLike records into one FangchanLike view; the list is given to the
 * constructor and bound on every getView call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.entity.EntityLike;
import com.app.taoxin.item.FangchanLike;
import com.mdx.framework.adapter.Card;

import java.util.List;

public class CardFangchanLike extends Card<EntityLike> {
    public List<EntityLike> list;

    public CardFangchanLike(List<EntityLike> list) {
        type = 8277;
        this.list = list;
    }

    public String item;

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = FangchanLike.getView(context, null);
        }
        FangchanLike holder = (FangchanLike) convertview.getTag();
        // The public list field is read here, so reassigning it changes what the next bind
        // receives.
        holder.set(list);
        return convertview;
    }
}
