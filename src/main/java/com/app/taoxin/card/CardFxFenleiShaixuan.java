/*
 * Card of type 8010 supplying a FxFenleiShaixuan view: getView inflates one only when convertView
 * is null, casts its tag to FxFenleiShaixuan and returns the view.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxFenleiShaixuan;
import com.mdx.framework.adapter.Card;

public class CardFxFenleiShaixuan extends Card<String> {
    public String item;

    public CardFxFenleiShaixuan() {
        type=8010;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxFenleiShaixuan.getView(mContext, null);
        }
        FxFenleiShaixuan holder = (FxFenleiShaixuan) convertView.getTag();
        return convertView;
    }

}
