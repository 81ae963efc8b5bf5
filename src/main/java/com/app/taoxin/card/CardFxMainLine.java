/*
 * Card of type 8069 showing a FxMainLine view: getView inflates one when nothing is recycled, then
 * passes the public item field to the holder in the tag; item stays null unless a caller assigns
 * it.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxMainLine;
import com.mdx.framework.adapter.Card;

public class CardFxMainLine extends Card<String> {
    public String item;

    public CardFxMainLine() {
        type=8069;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxMainLine.getView(mContext, null);
        }
        FxMainLine holder = (FxMainLine) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
