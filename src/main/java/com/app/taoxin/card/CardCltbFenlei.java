/*
 * Supplies a view built by CltbFenlei.getView, reusing a passed-in view instead of inflating a new
 * one; the constructor sets type.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.CltbFenlei;
import com.mdx.framework.adapter.Card;

public class CardCltbFenlei extends Card<String> {
    public String item;

    public CardCltbFenlei() {
        type = 8186;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = CltbFenlei.getView(context, null);
        }
        // The tag cast assumes convertview came from CltbFenlei.getView.
        CltbFenlei holder = (CltbFenlei) convertview.getTag();
        return convertview;
    }
}
