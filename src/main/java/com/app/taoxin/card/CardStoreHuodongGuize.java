/*
 * Shows a String given to the constructor in a StoreHuodongGuize row. getView inflates the row
 * only when no view is recycled and passes item to the row tag's set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.StoreHuodongGuize;
import com.mdx.framework.adapter.Card;

public class CardStoreHuodongGuize extends Card<String> {
    /**
     * Both type and item are set here, so a card built this way is ready to render without further
     * setup.
     */
    public CardStoreHuodongGuize(String s) {
        this.type = 0x2027;
        this.item = s;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = StoreHuodongGuize.getView(context, null);
        }
        ((StoreHuodongGuize) convertView.getTag()).set(item);
        return convertView;
    }
}
