/*
 * Card of type 8108 showing a FxFujiaHuodongTop view: getView inflates one only when none is
 * recycled, then passes the public item field to the holder in the tag; item is null unless a
 * caller assigns it.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxFujiaHuodongTop;
import com.mdx.framework.adapter.Card;

public class CardFxFujiaHuodongTop extends Card<String> {
    public String item;

    public CardFxFujiaHuodongTop() {
        type=8108;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxFujiaHuodongTop.getView(mContext, null);
        }
        FxFujiaHuodongTop holder = (FxFujiaHuodongTop) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
