/*
 * Supplies a view built by CltbMoreFenlei.getView, returning a passed-in view unchanged instead of
 * inflating a new one.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.CltbMoreFenlei;
import com.mdx.framework.adapter.Card;

public class CardCltbMoreFenlei extends Card<String> {
    public String item;

    public CardCltbMoreFenlei() {
        type = 8164;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = CltbMoreFenlei.getView(context, null);
        }
        // The cast relies on convertview having been built by CltbMoreFenlei.getView.
        CltbMoreFenlei holder = (CltbMoreFenlei) convertview.getTag();
        return convertview;
    }
}
