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
        // convertview is used without a null check, so callers must pass an already inflated
        // CltbShouyeHead view.
        CltbShouyeHead holder = (CltbShouyeHead) convertview.getTag();
        holder.set(item);
        return convertview;
    }
}
