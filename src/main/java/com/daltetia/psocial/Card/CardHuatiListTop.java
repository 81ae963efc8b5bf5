/*
 * Returns a HuatiListTop view, getting a new one from HuatiListTop.getView when no view is passed
 * in.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.HuatiListTop;

public class CardHuatiListTop extends Card<String> {
    public String item;

    public CardHuatiListTop() {
        this.type = 8013;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = HuatiListTop.getView(context, null);
        }
        // Throws ClassCastException if a reused v has a tag of another type.
        HuatiListTop tag = (HuatiListTop) v.getTag();
        return v;
    }
}
