/*
 * Card of type 8283 returning a FxFunjindequnTopList view; it is inflated only when convertView is
 * null, and the tag cast requires any recycled view to carry that holder type.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxFunjindequnTopList;
import com.mdx.framework.adapter.Card;

public class CardFxFunjindequnTopList extends Card<String> {
    public String item;

    public CardFxFunjindequnTopList() {
        type=8283;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxFunjindequnTopList.getView(mContext, null);
        }
        FxFunjindequnTopList holder = (FxFunjindequnTopList) convertView.getTag();
        return convertView;
    }

}
