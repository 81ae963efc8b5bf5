/*
 * Adapter that shows each MUnionCouponStoreDetail as a ClFuliquanSjia row, building a new row only
 * when the list passes no recycled view.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClFuliquanSjia;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MUnionCouponStoreDetail;

import java.util.List;

public class AdaClFuliquanSjia extends MAdapter<MUnionCouponStoreDetail> {

    public AdaClFuliquanSjia(Context context, List<MUnionCouponStoreDetail> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MUnionCouponStoreDetail item = get(position);
        if (convertView == null) {
            convertView = ClFuliquanSjia.getView(getContext(), parent);
        }
        // The cast relies on ClFuliquanSjia.getView storing its holder as the tag; set on every
        // bind keeps reused rows from showing a previous store.
        ClFuliquanSjia holder = (ClFuliquanSjia) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
