/*
 * Supplies a JishiListNew row whose type code is set in an instance initializer; getView inflates
 * only when convertView is null and does not pass item to the holder.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.JishiListNew;
import com.mdx.framework.adapter.Card;

public class CardJishiListNew extends Card<String> {
    public String item;

    {
        type = 8106;
    }

    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = JishiListNew.getView(context, null);
        }
        JishiListNew viewHolder = (JishiListNew) convertView.getTag();
        return convertView;
    }
}
