/*
 * Binds a list of EntityHotSale records with a mid String into one FangchanHotsale view, passing
 * both to the holder on every getView call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.entity.EntityHotSale;
import com.app.taoxin.item.FangchanHotsale;
import com.mdx.framework.adapter.Card;

import java.util.List;

public class CardFangchanHotsale extends Card<EntityHotSale> {
    public List<EntityHotSale> list;
    public String mid = "";

    public CardFangchanHotsale(String mid, List<EntityHotSale> list) {
        type = 8146;
        this.mid = mid;
        // The list reference is stored, not copied, so changes to the caller's list appear at the
        // next bind.
        this.list = list;
    }

    public String item;

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = FangchanHotsale.getView(context, null);
        }
        FangchanHotsale holder = (FangchanHotsale) convertview.getTag();
        holder.set(mid, list);
        return convertview;
    }
}
