/*
 * Card of type 8281 returning a FxFenleiOne view; getView inflates one when no view is recycled,
 * and a reused view's tag must be a FxFenleiOne, or the cast throws.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxFenleiOne;
import com.mdx.framework.adapter.Card;

public class CardFxFenleiOne extends Card<String> {
    public String item;

    public CardFxFenleiOne() {
        type=8281;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxFenleiOne.getView(mContext, null);
        }
        FxFenleiOne holder = (FxFenleiOne) convertView.getTag();
        return convertView;
    }

}
