/*
 * Returns a Hauti view, getting a new one from Hauti.getView when v is null.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Hauti;

public class CardHauti extends Card<String> {
    public String item;

    public CardHauti() {
        this.type = 8011;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = Hauti.getView(context, null);
        }
        // The cast still requires a reused v to carry a Hauti tag, or it throws.
        Hauti tag = (Hauti) v.getTag();
        return v;
    }
}
