/*
 * Builds a row view for an MFilterList: getView inflates a Filter view only when no convertView is
 * recycled, then passes the public item field to the Filter holder kept in the view's tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Filter;
import com.app.taoxin.model.MFilterList;
import com.mdx.framework.adapter.Card;

public class CardFilter extends Card<MFilterList> {
    public MFilterList item;

    public CardFilter() {
        type=8223;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = Filter.getView(mContext, null);
        }
        ((Filter) convertView.getTag()).set(item);
        return convertView;
    }
}
