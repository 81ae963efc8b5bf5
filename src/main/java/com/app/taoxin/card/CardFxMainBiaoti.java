/*
 * Card of type 8200 whose String is fixed by its constructor; getView reuses convertView or
 * inflates a FxMainBiaoti view and passes that string to the holder found in the view tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxMainBiaoti;
import com.mdx.framework.adapter.Card;

public class CardFxMainBiaoti extends Card<String> {
    public String item;

    public CardFxMainBiaoti(String item) {
        type=8200;
        this.item=item;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxMainBiaoti.getView(mContext, null);
        }
        FxMainBiaoti holder = (FxMainBiaoti) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
