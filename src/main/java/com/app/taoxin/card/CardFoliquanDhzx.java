/*
 * Card of type 8045 that returns a FoliquanDhzx view, inflating one only when convertView is null;
 * a recycled view's tag must be a FoliquanDhzx, or the cast throws ClassCastException.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FoliquanDhzx;
import com.mdx.framework.adapter.Card;

public class CardFoliquanDhzx extends Card<String> {
    public String item;

    public CardFoliquanDhzx() {
        type=8045;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = com.app.taoxin.item.FoliquanDhzx.getView(mContext, null);
        }
        FoliquanDhzx holder = (FoliquanDhzx) convertView.getTag();
        return convertView;
    }

}
