/*
 * Card of type 8109 supplying a FxFanliZhuanqu view: a new one is inflated only when convertView
 * is null, then the tag holder is read and the view returned.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxFanliZhuanqu;
import com.mdx.framework.adapter.Card;

public class CardFxFanliZhuanqu extends Card<String> {
    public String item;

    public CardFxFanliZhuanqu() {
        type=8109;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxFanliZhuanqu.getView(mContext, null);
        }
        FxFanliZhuanqu holder = (FxFanliZhuanqu) convertView.getTag();
        return convertView;
    }

}
