/*
 * Binds item to a HuifupengyouquanTopNew view, creating one with HuifupengyouquanTopNew.getView
 * only when the caller passes none.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.HuifupengyouquanTopNew;

public class CardHuifupengyouquanTopNew extends Card<String> {
    public String item;

    public CardHuifupengyouquanTopNew() {
        this.type = 8016;
    }

    /**
     * Rebinds item on every call, including on a recycled view, so stale content is replaced.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = HuifupengyouquanTopNew.getView(context, null);
        }
        ((HuifupengyouquanTopNew) v.getTag()).set(this.item);
        return v;
    }
}
