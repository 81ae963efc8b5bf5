/*
 * Wraps one MV2RechargeMeal as a list card with a private check flag reached through isCheck and
 * setCheck; getView builds a ClChongzhiYktong view only when none is recycled and hands it both
 * this card and the item.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClChongzhiYktong;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MV2RechargeMeal;

public class CardClChongzhiYktong extends Card<MV2RechargeMeal> {
    public MV2RechargeMeal item;
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * The meal is kept in the field and also passed to setData.
     */
    public CardClChongzhiYktong(MV2RechargeMeal item) {
        type = 8061;
        this.item = item;
        setData(item);
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ClChongzhiYktong.getView(context, null);
        }
        ((ClChongzhiYktong) convertView.getTag()).set(this, item);
        return convertView;
    }
}
