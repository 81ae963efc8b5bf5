/*
 * Binds a whole list of EntityAdvertisement records into one FangchanAdvertisementBanner view: the
 * list comes in through the constructor and is handed to the holder on every getView call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.entity.EntityAdvertisement;
import com.app.taoxin.item.FangchanAdvertisementBanner;
import com.mdx.framework.adapter.Card;

import java.util.List;

public class CardFangchanAdvertisementBanner extends Card<EntityAdvertisement> {
    private List<EntityAdvertisement> list;

    public CardFangchanAdvertisementBanner(List<EntityAdvertisement> list) {
        type = 8111;
        // Only the reference is kept, not a copy, so later edits to the caller's list reach the
        // holder at the next getView.
        this.list = list;
    }

    public String item;

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = FangchanAdvertisementBanner.getView(context, null);
        }
        FangchanAdvertisementBanner holder = (FangchanAdvertisementBanner) convertview.getTag();
        holder.set(list);
        return convertview;
    }
}
