/*
 * Card of type 8188 supplying a FxMainFenlei view: getView inflates one only when convertView is
 * null, reads the FxMainFenlei holder from the tag and returns the view.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxMainFenlei;
import com.mdx.framework.adapter.Card;

public class CardFxMainFenlei extends Card<String> {
    public String item;

    public CardFxMainFenlei() {
        type=8188;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxMainFenlei.getView(mContext, null);
        }
        FxMainFenlei holder = (FxMainFenlei) convertView.getTag();
        return convertView;
    }

}
