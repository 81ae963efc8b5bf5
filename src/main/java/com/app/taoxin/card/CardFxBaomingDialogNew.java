/*
 * Card of type 8225 returning a FxBaomingDialogNew view; getView inflates one only when
 * convertView is null, then casts the tag, so a recycled view must carry that holder type.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxBaomingDialogNew;
import com.mdx.framework.adapter.Card;

public class CardFxBaomingDialogNew extends Card<String> {
    public String item;

    public CardFxBaomingDialogNew() {
        type=8225;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxBaomingDialogNew.getView(mContext, null);
        }
        FxBaomingDialogNew holder = (FxBaomingDialogNew) convertView.getTag();
        return convertView;
    }

}
