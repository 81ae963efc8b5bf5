/*
 * Card of type 8215 showing a FxJishishaixuanPop view: getView inflates one when convertView is
 * null, then passes the public item field to the holder stored in the tag; item stays null unless
 * a caller assigns it.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxJishishaixuanPop;
import com.mdx.framework.adapter.Card;

public class CardFxJishishaixuanPop extends Card<String> {
    public String item;

    public CardFxJishishaixuanPop() {
        type=8215;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxJishishaixuanPop.getView(mContext, null);
        }
        FxJishishaixuanPop holder = (FxJishishaixuanPop) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
