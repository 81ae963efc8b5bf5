/*
 * Binds an MCate to a ManageRangeSon row; both constructors set the same type and one also stores
 * the item, while getView rebinds the tag holder with this.item on every call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ManageRangeSon;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MCate;

public class CardManageRangeSon extends Card<MCate> {
    public MCate item;

    public CardManageRangeSon(MCate item) {
        this.type = 8130;
        this.item = item;
    }

    /**
     * Leaves item null until the caller assigns it, so calling getView before then passes null to
     * set.
     */
    public CardManageRangeSon() {
        type = 8130;
    }

    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ManageRangeSon.getView(context, null);
        }
        ((ManageRangeSon) convertView.getTag()).set(this.item);
        return convertView;
    }
}
