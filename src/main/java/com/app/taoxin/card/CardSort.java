/*
 * Shows an MSort in a Sort row. getView creates the row through Sort.getView only for a null
 * convertView, then passes the public item field to the row tag's set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Sort;
import com.app.taoxin.model.MSort;
import com.mdx.framework.adapter.Card;

public class CardSort extends Card<MSort> {
    public CardSort() {
        this.type = 0x1f88;
    }

    /**
     * The constructor leaves this null; callers fill it directly.
     */
    public MSort item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Sort.getView(context, null);
        }
        ((Sort) convertView.getTag()).set(item);
        return convertView;
    }
}
