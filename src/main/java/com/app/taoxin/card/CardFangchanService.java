/*
 * Binds a list of EntityService records into one FangchanService view; the constructor stores the
 * list, and getView binds it each time.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.entity.EntityService;
import com.app.taoxin.item.FangchanService;
import com.mdx.framework.adapter.Card;

import java.util.List;

public class CardFangchanService extends Card<EntityService> {
    public List<EntityService> list;

    public CardFangchanService(List<EntityService> list) {
        type = 8207;
        // Only the reference is kept, so the caller's later edits to the list appear at the next
        // getView.
        this.list = list;
    }

    public String item;

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = FangchanService.getView(context, null);
        }
        FangchanService holder = (FangchanService) convertview.getTag();
        holder.set(list);
        return convertview;
    }
}
