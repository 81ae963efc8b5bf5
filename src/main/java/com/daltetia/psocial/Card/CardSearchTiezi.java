/*
 * Returns a SearchTiezi view, getting a new one from SearchTiezi.getView when no view is passed
 * in.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.SearchTiezi;

public class CardSearchTiezi extends Card<String> {
    public String item;

    public CardSearchTiezi() {
        this.type = 8037;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = SearchTiezi.getView(context, null);
        }
        // The cast requires a reused v to carry a SearchTiezi tag, or it throws.
        SearchTiezi tag = (SearchTiezi) v.getTag();
        return v;
    }
}
