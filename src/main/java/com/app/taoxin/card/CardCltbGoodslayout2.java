/*
 * Supplies a view built by CltbGoodslayout2.getView; the constructor assigns no type, so type
 * keeps whatever value Card gives it.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.CltbGoodslayout2;
import com.mdx.framework.adapter.Card;

public class CardCltbGoodslayout2 extends Card<String> {
    public String item;

    public CardCltbGoodslayout2() {
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = CltbGoodslayout2.getView(context, null);
        }
        // A reused convertview must carry a CltbGoodslayout2 tag for this cast to succeed.
        CltbGoodslayout2 holder = (CltbGoodslayout2) convertview.getTag();
        return convertview;
    }
}
