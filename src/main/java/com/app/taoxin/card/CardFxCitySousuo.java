/*
 * Card of type 8261 supplying a FxCitySousuo view: getView inflates one when nothing is recycled,
 * fetches the FxCitySousuo holder from the tag and returns the view.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxCitySousuo;
import com.mdx.framework.adapter.Card;

public class CardFxCitySousuo extends Card<String> {
    public String item;

    public CardFxCitySousuo() {
        type=8261;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxCitySousuo.getView(mContext, null);
        }
        FxCitySousuo holder = (FxCitySousuo) convertView.getTag();
        return convertView;
    }

}
