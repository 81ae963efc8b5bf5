/*
 * Binds an MMiniGoods to a StoreFenleiTwo row. The row is inflated only when convertView is null,
 * and each call rebinds it by passing item to the row tag's set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.StoreFenleiTwo;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MMiniGoods;

public class CardStoreFenleiTwo extends Card<MMiniGoods> {
    /**
     * Stays null until assigned from outside the class, and null is then what the row receives.
     */
    public MMiniGoods item;

    public CardStoreFenleiTwo() {
        this.type = 0x2005;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = StoreFenleiTwo.getView(context, null);
        }
        ((StoreFenleiTwo) convertView.getTag()).set(item);
        return convertView;
    }
}
