/*
 * Card of type 8172 supplying a FxJubaoDialogNew view: a new one is inflated only when nothing is
 * recycled, its tag holder is read, and the view is returned.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxJubaoDialogNew;
import com.mdx.framework.adapter.Card;

public class CardFxJubaoDialogNew extends Card<String> {
    public String item;

    public CardFxJubaoDialogNew() {
        type=8172;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxJubaoDialogNew.getView(mContext, null);
        }
        FxJubaoDialogNew holder = (FxJubaoDialogNew) convertView.getTag();
        return convertView;
    }

}
