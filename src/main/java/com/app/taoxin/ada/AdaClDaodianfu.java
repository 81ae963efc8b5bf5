/*
 * Adapter that binds each MDirectOrder in its list to a ClDaodianfu row, building rows only when
 * no recycled view is offered.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClDaodianfu;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MDirectOrder;

import java.util.List;

public class AdaClDaodianfu extends MAdapter<MDirectOrder> {

    public AdaClDaodianfu(Context context, List<MDirectOrder> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MDirectOrder item = get(position);
        if (convertView == null) {
            convertView = ClDaodianfu.getView(getContext(), parent);
        }
        // ClDaodianfu.getView stores the holder as the tag; set overwrites the earlier order shown
        // by a reused row.
        ClDaodianfu holder = (ClDaodianfu) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
