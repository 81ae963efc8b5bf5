/*
 * Binds item into a CltbShouyeHead view on every getView call; the view factory is given an empty
 * String as its third argument.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.CltbShouyeHead;
import com.mdx.framework.adapter.Card;

public class CardCltbShouyeHead extends Card<String> {
    public String item;

    public CardCltbShouyeHead() {
        type = 8016;
    }

    @Override
    public View getView(Context context, View convertview) {
        // A view is inflated only when none is passed in for reuse.
        if (convertview == null) {
            convertview = CltbShouyeHead.getView(context, null, "");
        }
        CltbShouyeHead holder = (CltbShouyeHead) convertview.getTag();
        // Because binding comes after the null check, reused views are rewritten with this card's
        // item as well.
        holder.set(item);
        return convertview;
    }
}
