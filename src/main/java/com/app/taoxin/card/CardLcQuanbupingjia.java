/*
 * Hands out an LcQuanbupingjia row with its type set in an instance initializer; getView reuses or
 * inflates the view and does not pass the String item to the holder.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.LcQuanbupingjia;
import com.mdx.framework.adapter.Card;

public class CardLcQuanbupingjia extends Card<String> {
    public String item;

    {
        type = 8005;
    }

    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = LcQuanbupingjia.getView(context, null);
        }
        LcQuanbupingjia viewHolder = (LcQuanbupingjia) convertView.getTag();
        return convertView;
    }
}
