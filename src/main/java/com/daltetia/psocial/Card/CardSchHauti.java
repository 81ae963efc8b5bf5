/*
 * Returns a SchHauti view, getting a new one from SchHauti.getView when v is null.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.SchHauti;

public class CardSchHauti extends Card<String> {
    public String item;

    public CardSchHauti() {
        this.type = 8033;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = SchHauti.getView(context, null);
        }
        // The cast requires a reused v to carry a SchHauti tag, or it throws.
        SchHauti tag = (SchHauti) v.getTag();
        return v;
    }
}
