/*
 * Shows the String in item through an Add view, creating that view only when the caller passes
 * none in.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Add;

public class CardAdd extends Card<String> {
    public String item;

    public CardAdd() {
        this.type = 8001;
    }

    /**
     * A reused v must carry an Add object as its tag, or the cast throws.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = Add.getView(context, null);
        }
        ((Add) v.getTag()).set(this.item);
        return v;
    }
}
