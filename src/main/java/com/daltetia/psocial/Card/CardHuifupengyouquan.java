/*
 * Binds item to a Huifupengyouquan view, creating one with Huifupengyouquan.getView only when the
 * caller passes none.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Huifupengyouquan;

public class CardHuifupengyouquan extends Card<String> {
    /**
     * Stays null until assigned; getView passes it to set as it is.
     */
    public String item;

    public CardHuifupengyouquan() {
        this.type = 8014;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = Huifupengyouquan.getView(context, null);
        }
        ((Huifupengyouquan) v.getTag()).set(this.item);
        return v;
    }
}
