/*
 * Returns a JsTianjiaTupian row view, inflating it when convertView is null; the type comes from
 * an instance initializer, and item is not forwarded to the holder in getView.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.JsTianjiaTupian;
import com.mdx.framework.adapter.Card;

public class CardJsTianjiaTupian extends Card<String> {
    public String item;

    {
        type = 8099;
    }

    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = JsTianjiaTupian.getView(context, null);
        }
        JsTianjiaTupian viewHolder = (JsTianjiaTupian) convertView.getTag();
        return convertView;
    }
}
