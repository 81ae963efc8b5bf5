/*
 * Displays an MUserInviteCouponLog in a TaoxinkaJilu row. getView inflates the row only when no
 * recycled view is given, then writes item into the row tag through set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.TaoxinkaJilu;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MUserInviteCouponLog;

public class CardTaoxinkaJilu extends Card<MUserInviteCouponLog> {
    /**
     * Left null here, so set receives null unless item is assigned before getView.
     */
    public MUserInviteCouponLog item;

    public CardTaoxinkaJilu() {
        this.type = 0x1fdb;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = TaoxinkaJilu.getView(context, null);
        }
        ((TaoxinkaJilu) convertView.getTag()).set(item);
        return convertView;
    }
}
