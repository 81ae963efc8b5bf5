/*
 * Binds item to a HuifupengyouquanTop view, creating one with HuifupengyouquanTop.getView only
 * when the caller passes none.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.HuifupengyouquanTop;

public class CardHuifupengyouquanTop extends Card<String> {
    public String item;

    public CardHuifupengyouquanTop() {
        this.type = 8015;
    }

    /**
     * A reused v must carry a HuifupengyouquanTop tag, or the cast throws ClassCastException.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = HuifupengyouquanTop.getView(context, null);
        }
        ((HuifupengyouquanTop) v.getTag()).set(this.item);
        return v;
    }
}
