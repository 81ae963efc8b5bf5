/*
 * Adapter that binds each MV2PinGoods item to a ClGoodlike row, creating rows only when no
 * recycled view is available.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClGoodlike;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MV2PinGoods;

import java.util.List;

public class AdaClGoodlike extends MAdapter<MV2PinGoods> {

    public AdaClGoodlike(Context context, List<MV2PinGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MV2PinGoods item = get(position);
        if (convertView == null) {
            convertView = ClGoodlike.getView(getContext(), parent);
        }
        // The holder is read from the tag set by ClGoodlike.getView, and set replaces the goods
        // shown on a recycled row.
        ClGoodlike holder = (ClGoodlike) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
