/*
 * Supplies a list row for one MBank through the ChargeBank item view: a view is built only when
 * none is recycled, and each call hands the bank to its ChargeBank tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ChargeBank;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MBank;

public class CardChargeBlank extends Card<MBank> {
    public MBank item;

    public CardChargeBlank() {
        type = 8182;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ChargeBank.getView(context, null);
        }
        ((ChargeBank) convertView.getTag()).set(item);
        return convertView;
    }
}
