/*
 * Card of type 8206 returning a FxCityChooseItemTopSon view; it is inflated only when convertView
 * is null, and the tag cast requires any recycled view to carry a FxCityChooseItemTopSon holder.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxCityChooseItemTopSon;
import com.mdx.framework.adapter.Card;

public class CardFxCityChooseItemTopSon extends Card<String> {
    public String item;

    public CardFxCityChooseItemTopSon() {
        type=8206;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxCityChooseItemTopSon.getView(mContext, null);
        }
        FxCityChooseItemTopSon holder = (FxCityChooseItemTopSon) convertView.getTag();
        return convertView;
    }

}
