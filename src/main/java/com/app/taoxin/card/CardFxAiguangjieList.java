/*
 * Card of type 8041 that yields a FxAiguangjieList view, inflated only when no view is recycled; a
 * reused view's tag must hold a FxAiguangjieList, or the cast throws.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxAiguangjieList;
import com.mdx.framework.adapter.Card;

public class CardFxAiguangjieList extends Card<String> {
    public String item;

    public CardFxAiguangjieList() {
        type=8041;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxAiguangjieList.getView(mContext, null);
        }
        FxAiguangjieList holder = (FxAiguangjieList) convertView.getTag();
        return convertView;
    }

}
