/*
 * Card of type 8289 returning a FxFenleiTwo view; it is inflated when nothing is recycled, and any
 * reused view must carry a FxFenleiTwo tag for the cast to succeed.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxFenleiTwo;
import com.mdx.framework.adapter.Card;

public class CardFxFenleiTwo extends Card<String> {
    public String item;

    public CardFxFenleiTwo() {
        type=8289;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxFenleiTwo.getView(mContext, null);
        }
        FxFenleiTwo holder = (FxFenleiTwo) convertView.getTag();
        return convertView;
    }

}
