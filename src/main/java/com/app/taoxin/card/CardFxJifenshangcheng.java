/*
 * Card of type 8256 returning a FxJifenshangcheng view; getView inflates one only when no view is
 * recycled, and a reused view must carry a FxJifenshangcheng tag, or the cast throws.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxJifenshangcheng;
import com.mdx.framework.adapter.Card;

public class CardFxJifenshangcheng extends Card<String> {
    public String item;

    public CardFxJifenshangcheng() {
        type=8256;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxJifenshangcheng.getView(mContext, null);
        }
        FxJifenshangcheng holder = (FxJifenshangcheng) convertView.getTag();
        return convertView;
    }

}
