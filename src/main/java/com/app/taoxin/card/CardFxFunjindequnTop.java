/*
 * Card of type 8083 returning a FxFunjindequnTop view; getView inflates one when nothing is
 * recycled, and a reused view's tag must be a FxFunjindequnTop, or the cast throws.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxFunjindequnTop;
import com.mdx.framework.adapter.Card;

public class CardFxFunjindequnTop extends Card<String> {
    public String item;

    public CardFxFunjindequnTop() {
        type=8083;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxFunjindequnTop.getView(mContext, null);
        }
        FxFunjindequnTop holder = (FxFunjindequnTop) convertView.getTag();
        return convertView;
    }

}
