/*
 * Card of type 8115 supplying a FxChoujiang view: a new one is inflated only when none is
 * recycled, its tag holder is fetched, and the view is returned as it is.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxChoujiang;
import com.mdx.framework.adapter.Card;

public class CardFxChoujiang extends Card<String> {
    public String item;

    public CardFxChoujiang() {
        type=8115;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxChoujiang.getView(mContext, null);
        }
        FxChoujiang holder = (FxChoujiang) convertView.getTag();
        return convertView;
    }

}
