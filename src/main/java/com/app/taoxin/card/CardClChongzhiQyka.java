/*
 * Wraps one MVipMenu as a list card with a public check flag; getView builds a ClChongzhiQyka view
 * only when none is recycled and hands it both this card and the item.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClChongzhiQyka;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MVipMenu;

public class CardClChongzhiQyka extends Card<MVipMenu> {
    public MVipMenu item;
    public boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * The item is kept in the field and also passed to setData.
     */
    public CardClChongzhiQyka(MVipMenu item) {
        type = 8135;
        this.item = item;
        setData(item);
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClChongzhiQyka.getView(context, null);
        }
        ((ClChongzhiQyka) convertView.getTag()).set(this, item);
        return convertView;
    }
}
