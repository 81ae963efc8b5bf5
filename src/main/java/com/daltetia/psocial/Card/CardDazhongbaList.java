/*
 * Feeds item to a DazhongbaList view, reusing the given view or getting a fresh one from
 * DazhongbaList.getView.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.DazhongbaList;

public class CardDazhongbaList extends Card<String> {
    public String item;

    public CardDazhongbaList() {
        // No other card class here sets 8003.
        this.type = 8003;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = DazhongbaList.getView(context, null);
        }
        ((DazhongbaList) v.getTag()).set(this.item);
        return v;
    }
}
