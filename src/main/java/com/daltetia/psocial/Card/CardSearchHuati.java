/*
 * Returns a SearchHuati view, getting a new one from SearchHuati.getView when no view is passed
 * in.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.SearchHuati;

public class CardSearchHuati extends Card<String> {
    public String item;

    public CardSearchHuati() {
        this.type = 8036;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = SearchHuati.getView(context, null);
        }
        // The cast requires a reused v to carry a SearchHuati tag, or it throws.
        SearchHuati tag = (SearchHuati) v.getTag();
        return v;
    }
}
