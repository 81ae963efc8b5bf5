/*
 * Card of type 8190 supplying a FxFjHdList view: getView inflates one when convertView is null,
 * reads the FxFjHdList holder from the tag and returns it.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxFjHdList;
import com.mdx.framework.adapter.Card;

public class CardFxFjHdList extends Card<String> {
    public String item;

    public CardFxFjHdList() {
        type=8190;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxFjHdList.getView(mContext, null);
        }
        FxFjHdList holder = (FxFjHdList) convertView.getTag();
        return convertView;
    }

}
