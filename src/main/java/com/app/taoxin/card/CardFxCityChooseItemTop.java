/*
 * Card of type 8110 supplying a FxCityChooseItemTop view: getView inflates one only when no view
 * is recycled, reads the FxCityChooseItemTop holder from its tag and returns the view.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxCityChooseItemTop;
import com.mdx.framework.adapter.Card;

public class CardFxCityChooseItemTop extends Card<String> {
    public String item;

    public CardFxCityChooseItemTop() {
        type=8110;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxCityChooseItemTop.getView(mContext, null);
        }
        FxCityChooseItemTop holder = (FxCityChooseItemTop) convertView.getTag();
        return convertView;
    }

}
