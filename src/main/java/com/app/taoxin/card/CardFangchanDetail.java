/*
 * Binds the item String into a FangchanDetail view, inflating the view only when convertview is
 * null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FangchanDetail;
import com.mdx.framework.adapter.Card;

public class CardFangchanDetail extends Card<String> {
    public String item;

    public CardFangchanDetail() {
        type = 8025;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = FangchanDetail.getView(context, null);
        }
        FangchanDetail holder = (FangchanDetail) convertview.getTag();
        // Binding after the null check covers reused views as well.
        holder.set(item);
        return convertview;
    }
}
