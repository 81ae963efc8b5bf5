/*
 * Displays an MStoreTrends in a StoreTrend row. getView creates the row through StoreTrend.getView
 * only when nothing is recycled, then passes item to the row tag's set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.StoreTrend;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MStoreTrends;

public class CardStoreTrend extends Card<MStoreTrends> {
    /**
     * Public and unset by the constructor; null reaches the row unless it is assigned first.
     */
    public MStoreTrends item;

    public CardStoreTrend() {
        this.type = 0x205f;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = StoreTrend.getView(context, null);
        }
        ((StoreTrend) convertView.getTag()).set(item);
        return convertView;
    }
}
