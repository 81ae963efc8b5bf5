/*
 * Adapter that shows each MV2PinGroupUser in its list as a ClCanyupintuan row, building rows only
 * when no recycled view is offered.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClCanyupintuan;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MV2PinGroupUser;

import java.util.List;

public class AdaClCanyupintuan extends MAdapter<MV2PinGroupUser> {

    public AdaClCanyupintuan(Context context, List<MV2PinGroupUser> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MV2PinGroupUser item = get(position);
        if (convertView == null) {
            convertView = ClCanyupintuan.getView(getContext(), parent);
        }
        // The holder is read back from the row's tag instead of searching child views, and set
        // replaces the previous user's data on reused rows.
        ClCanyupintuan holder = (ClCanyupintuan) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
