/*
 * Supplies a view built by CltbSyMore.getView; getView returns a passed-in view directly rather
 * than inflating another.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.CltbSyMore;
import com.mdx.framework.adapter.Card;

public class CardCltbSyMore extends Card<String> {
    public String item;

    public CardCltbSyMore() {
        type = 8028;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = CltbSyMore.getView(context, null);
        }
        // A reused view must carry a CltbSyMore tag, or this cast fails.
        CltbSyMore holder = (CltbSyMore) convertview.getTag();
        return convertview;
    }
}
