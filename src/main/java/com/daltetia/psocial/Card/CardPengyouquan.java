/*
 * Binds item to a Pengyouquan view, creating one via Pengyouquan.getView only when no view is
 * passed in.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Pengyouquan;

public class CardPengyouquan extends Card<String> {
    /**
     * Null until a caller assigns it; getView hands it to set unchanged.
     */
    public String item;

    public CardPengyouquan() {
        this.type = 8030;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = Pengyouquan.getView(context, null);
        }
        ((Pengyouquan) v.getTag()).set(this.item);
        return v;
    }
}
