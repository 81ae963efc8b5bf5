/*
 * Produces a fixed header row reading "最近看过的人".
 */
package com.daltetia.social.yuehui.Card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.adapter.Card;
import com.daltetia.social.yuehui.R;

public class CardText extends Card<String> {
    public CardText() {
        type = 8008;
    }

    @Override
    public View getView(Context context, View convertView) {
        TextView tv_name;
        // A new TextView is built on every call and any convertView is discarded, so this row is
        // never recycled.
        tv_name = new TextView(context);

        tv_name.setTextColor(context.getResources().getColor(R.color.E4));
        // Padding values are in pixels, while setTextSize(14) is in scaled pixels.
        tv_name.setPadding(30, 10, 0, 10);
        tv_name.setTextSize(14);
        tv_name.setText("最近看过的人");
        convertView = tv_name;
        return convertView;

    }
}
