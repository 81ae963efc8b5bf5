/*
 * Adapter that shows each MV2CateStores entry as a ClFoliyktong row, reusing recycled views and
 * creating one only when needed.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClFoliyktong;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MV2CateStores;

import java.util.List;

public class AdaClFoliyktong extends MAdapter<MV2CateStores> {

    public AdaClFoliyktong(Context context, List<MV2CateStores> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MV2CateStores item = get(position);
        if (convertView == null) {
            convertView = ClFoliyktong.getView(getContext(), parent);
        }
        // The holder is read from the tag ClFoliyktong.getView set; calling set on every bind
        // keeps reused rows current.
        ClFoliyktong holder = (ClFoliyktong) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
