/*
 * Binds a String to a StoreActivity row. A new row is inflated only when convertView is null, and
 * each call passes item to the row tag's set so recycled rows are rebound.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.StoreActivity;
import com.mdx.framework.adapter.Card;

/**
 * 店铺活动ll
 *
 */
public class CardStoreActivity extends Card<String> {

    /**
     * Unassigned here, so the row gets null unless a value is stored before getView runs.
     */
    public String item;

    public CardStoreActivity() {
        this.type = 0x2000;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = StoreActivity.getView(context, null);
        }
        ((StoreActivity) convertView.getTag()).set(item);
        return convertView;
    }
}
