/*
 * Binds a String item to a JishiMiv row; the type is assigned in an instance initializer, and
 * getView reuses or inflates the view before calling set on its tag holder.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.JishiMiv;
import com.mdx.framework.adapter.Card;

public class CardJishiMiv extends Card<String> {
    public String item;

    {
        type = 8262;
    }

    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = JishiMiv.getView(context, null);
        }
        JishiMiv viewHolder = (JishiMiv) convertView.getTag();
        viewHolder.set(item);
        return convertView;
    }
}
