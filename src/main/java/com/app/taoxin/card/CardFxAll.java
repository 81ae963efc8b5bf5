/*
 * Card of type 8233 supplying a FxAll view: getView inflates one when convertView is null, fetches
 * the FxAll holder from the tag and returns the view.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxAll;
import com.mdx.framework.adapter.Card;

public class CardFxAll extends Card<String> {
    public String item;

    public CardFxAll() {
        type=8233;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxAll.getView(mContext, null);
        }
        FxAll holder = (FxAll) convertView.getTag();
        return convertView;
    }

}
