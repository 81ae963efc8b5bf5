/*
 * Supplies a view built by CltbDaerquan.getView; the constructor fixes this card's type value, and
 * getView reuses any view passed in.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.CltbDaerquan;
import com.mdx.framework.adapter.Card;

public class CardCltbDaerquan extends Card<String> {
    public String item;

    public CardCltbDaerquan() {
        type = 8273;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = CltbDaerquan.getView(context, null);
        }
        // Reused views must come from CltbDaerquan.getView, or this cast fails.
        CltbDaerquan holder = (CltbDaerquan) convertview.getTag();
        return convertview;
    }
}
