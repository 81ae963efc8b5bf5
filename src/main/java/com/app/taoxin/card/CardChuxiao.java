/*
 * Supplies a list row for one MSalesAct through the Chuxiao item view: a view is built only when
 * none is recycled, and each call hands the activity to its Chuxiao tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Chuxiao;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MSalesAct;

public class CardChuxiao extends Card<MSalesAct> {
    public MSalesAct item;

    public CardChuxiao() {
        type = 8102;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Chuxiao.getView(context, null);
        }
        ((Chuxiao) convertView.getTag()).set(item);
        return convertView;
    }
}
