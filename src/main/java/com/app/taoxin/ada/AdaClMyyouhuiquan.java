/*
 * Displays MTicketOrder models in ClMyyouhuiquan rows, creating a row only for a null convertView
 * and otherwise reusing the given one with its tagged holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClMyyouhuiquan;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MTicketOrder;

import java.util.List;

public class AdaClMyyouhuiquan extends MAdapter<MTicketOrder> {

    public AdaClMyyouhuiquan(Context context, List<MTicketOrder> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MTicketOrder item = get(position);
        if (convertView == null)
            convertView = ClMyyouhuiquan.getView(getContext(), parent);
        // The cast assumes ClMyyouhuiquan.getView stores a ClMyyouhuiquan as the row tag, and a
        // tag of a different type throws ClassCastException.
        ClMyyouhuiquan iCalss = (ClMyyouhuiquan) convertView.getTag();
        iCalss.set(item);
        return convertView;
    }

}
