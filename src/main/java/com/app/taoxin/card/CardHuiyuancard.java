/*
 * Binds an MStoreCard to a Huiyuancard row; the type code is set in an instance initializer, which
 * runs on every construction, and getView rebinds the tag holder with item on each call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Huiyuancard;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MStoreCard;

public class CardHuiyuancard extends Card<MStoreCard> {
    public MStoreCard item;

    {
        type = 8030;
    }

    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Huiyuancard.getView(context, null);
        }
        Huiyuancard viewHolder = (Huiyuancard) convertView.getTag();
        viewHolder.set(item);
        return convertView;
    }
}
