/*
 * Binds a list of SSocialDate entries to list rows, one AppointmentPeople row view per entry,
 * reusing recycled row views and refreshing their content on each call.
 */
package com.daltetia.social.yuehui.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SSocialDate;
import com.daltetia.social.yuehui.item.AppointmentPeople;

import java.util.List;

/**
 * 参与约会的人的Adapter
 */
public class AdaAppointmentPeople extends MAdapter<SSocialDate> {
    public AdaAppointmentPeople(Context context, List<SSocialDate> lData) {
        super(context, lData);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        SSocialDate sSocialDate = get(position);
        // A view built here carries its AppointmentPeople in the tag, so inflation happens only
        // when no recycled view is offered, and the tag cast below relies on that.
        if (convertView == null) {
            convertView = AppointmentPeople.getView(getContext(), parent);
        }
        ((AppointmentPeople) convertView.getTag()).set(sSocialDate);
        return convertView;
    }
}
