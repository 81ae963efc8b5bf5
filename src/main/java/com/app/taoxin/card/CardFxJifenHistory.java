/*
 * Card of type 8211 supplying a FxJifenHistory view: getView inflates one when convertView is
 * null, fetches the FxJifenHistory holder from the tag and returns the view.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxJifenHistory;
import com.mdx.framework.adapter.Card;

public class CardFxJifenHistory extends Card<String> {
    public String item;

    public CardFxJifenHistory() {
        type=8211;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxJifenHistory.getView(mContext, null);
        }
        FxJifenHistory holder = (FxJifenHistory) convertView.getTag();
        return convertView;
    }

}
