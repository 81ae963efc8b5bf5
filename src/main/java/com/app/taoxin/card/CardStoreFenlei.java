/*
 * Shows an MCategory in a StoreFenlei row. getView builds the row only for a null convertView,
 * then calls the tag's set with item and a constant false on every call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.StoreFenlei;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MCategory;

public class CardStoreFenlei extends Card<MCategory> {
    /**
     * Public and not assigned here, so set receives null unless it is filled first.
     */
    public MCategory item;

    public CardStoreFenlei() {
        this.type = 0x1fe9;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = StoreFenlei.getView(context, null);
        }
        ((StoreFenlei) convertView.getTag()).set(item,false);
        return convertView;
    }
}
