/*
 * Builds a row view for one MFilter: getView reuses convertView when given, otherwise inflates one
 * via FilterGvSon.getView, then binds item to the FilterGvSon holder stored in the view tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FilterGvSon;
import com.app.taoxin.model.MFilter;
import com.mdx.framework.adapter.Card;

public class CardFilterGvSon extends Card<MFilter> {
    public MFilter item;

    public CardFilterGvSon() {
        type=8229;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FilterGvSon.getView(mContext, null);
        }
        ((FilterGvSon) convertView.getTag()).set(item);
        return convertView;
    }
}
