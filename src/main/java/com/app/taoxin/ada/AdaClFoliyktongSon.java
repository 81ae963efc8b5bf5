/*
 * Adapter that shows each MV2DiscountStore as a ClFoliyktongSon row, building rows once and
 * rebinding them when the list recycles them.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClFoliyktongSon;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MV2DiscountStore;

import java.util.List;

public class AdaClFoliyktongSon extends MAdapter<MV2DiscountStore> {

    public AdaClFoliyktongSon(Context context, List<MV2DiscountStore> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MV2DiscountStore item = get(position);
        if (convertView == null) {
            convertView = ClFoliyktongSon.getView(getContext(), parent);
        }
        // The holder comes from the tag that ClFoliyktongSon.getView set; set replaces the store
        // data left on a recycled row.
        ClFoliyktongSon holder = (ClFoliyktongSon) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
