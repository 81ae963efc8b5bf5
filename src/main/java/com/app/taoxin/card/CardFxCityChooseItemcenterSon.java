/*
 * Card of type 8121 returning a FxCityChooseItemcenterSon view; getView inflates one when
 * convertView is null and casts the tag, so a reused view must hold that holder type.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxCityChooseItemcenterSon;
import com.mdx.framework.adapter.Card;

public class CardFxCityChooseItemcenterSon extends Card<String> {
    public String item;
    public CardFxCityChooseItemcenterSon() {
        type=8121;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxCityChooseItemcenterSon.getView(mContext, null);
        }
        FxCityChooseItemcenterSon holder = (FxCityChooseItemcenterSon) convertView.getTag();
        return convertView;
    }

}
