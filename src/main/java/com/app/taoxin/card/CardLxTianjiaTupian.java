/*
 * Hands out an LxTianjiaTupian row whose type is set in an instance initializer; getView inflates
 * when convertView is null and does not forward item to the holder.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.LxTianjiaTupian;
import com.mdx.framework.adapter.Card;

public class CardLxTianjiaTupian extends Card<String> {
    public String item;

    {
        type = 8051;
    }

    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = LxTianjiaTupian.getView(context, null);
        }
        LxTianjiaTupian viewHolder = (LxTianjiaTupian) convertView.getTag();
        return convertView;
    }
}
