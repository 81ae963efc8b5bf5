/*
 * Card of type 8033 supplying a FxFunjindequn view: a new one is inflated only when convertView is
 * null, its tag holder is fetched, and the view is returned.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxFunjindequn;
import com.mdx.framework.adapter.Card;

public class CardFxFunjindequn extends Card<String> {
    public String item;

    public CardFxFunjindequn() {
        type=8033;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxFunjindequn.getView(mContext, null);
        }
        FxFunjindequn holder = (FxFunjindequn) convertView.getTag();
        return convertView;
    }

}
