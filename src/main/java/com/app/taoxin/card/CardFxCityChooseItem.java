/*
 * Card of type 8194 returning a FxCityChooseItem view; getView inflates one when convertView is
 * null and casts the tag, so any reused view must hold a FxCityChooseItem tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxCityChooseItem;
import com.mdx.framework.adapter.Card;

public class CardFxCityChooseItem extends Card<String> {
    public String item;
    public CardFxCityChooseItem() {
        type=8194;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxCityChooseItem.getView(mContext, null);
        }
        FxCityChooseItem holder = (FxCityChooseItem) convertView.getTag();
        return convertView;
    }

}
