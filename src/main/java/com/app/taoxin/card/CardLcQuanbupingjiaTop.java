/*
 * Binds a String item to the LcQuanbupingjiaTop header; the type is assigned in an instance
 * initializer, and getView reuses or inflates the view before calling set on the tag holder.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.LcQuanbupingjiaTop;
import com.mdx.framework.adapter.Card;

public class CardLcQuanbupingjiaTop extends Card<String> {
    public String item;

    {
        type = 8050;
    }

    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = LcQuanbupingjiaTop.getView(context, null);
        }
        LcQuanbupingjiaTop viewHolder = (LcQuanbupingjiaTop) convertView.getTag();
        viewHolder.set(item);
        return convertView;
    }
}
