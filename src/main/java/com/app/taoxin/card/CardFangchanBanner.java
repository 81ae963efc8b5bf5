/*
 * Binds an EntityBanner and a mid String into a FangchanBanner view; both are given to the
 * constructor and passed to the holder on every getView call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.entity.EntityBanner;
import com.app.taoxin.item.FangchanBanner;
import com.mdx.framework.adapter.Card;

import java.util.List;

public class CardFangchanBanner extends Card<List<String>> {
    public EntityBanner entityBanner;
    public String mid;

    public CardFangchanBanner(EntityBanner entityBanner, String mid) {
        type = 8286;
        this.entityBanner = entityBanner;
        this.mid = mid;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = FangchanBanner.getView(context, null);
        }
        FangchanBanner holder = (FangchanBanner) convertview.getTag();
        // Because binding happens on each call, replacing entityBanner or mid takes effect at the
        // next getView.
        holder.set(entityBanner, mid);
        return convertview;
    }
}
