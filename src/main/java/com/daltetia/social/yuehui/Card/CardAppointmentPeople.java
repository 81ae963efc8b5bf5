/*
 * Binds an SSocialDate to a recycled AppointmentPeople list row.
 */
package com.daltetia.social.yuehui.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.SSocialDate;
import com.daltetia.social.yuehui.item.AppointmentPeople;

public class CardAppointmentPeople extends Card<SSocialDate> {

    public CardAppointmentPeople() {
        type = 8002;

    }

    public SSocialDate item;

    @Override
    public View getView(Context context, View convertView) {
        // A new row is created only when the adapter offers no view to reuse. Either way the tag
        // must hold an AppointmentPeople, or the cast fails.
        if (null == convertView) {
            convertView = AppointmentPeople.getView(context, null);
        }
        AppointmentPeople item_ = (AppointmentPeople) convertView.getTag();
        item_.set(item);
        return convertView;
    }
}
