/*
 * Adapter that shows MUserUnionCouponDetail items as ClDuihuanma rows, passing one int type, fixed
 * at construction, to every row's holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClDuihuanma;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MUserUnionCouponDetail;

import java.util.List;

public class AdaClDuihuanma extends MAdapter<MUserUnionCouponDetail> {
    /**
     * Same value for every row; it is passed to the holder together with each item on every bind.
     */
    int type = 0;

    public AdaClDuihuanma(Context context, List<MUserUnionCouponDetail> list, int type) {
        super(context, list);
        this.type = type;

    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MUserUnionCouponDetail item = get(position);
        if (convertView == null) {
            convertView = ClDuihuanma.getView(getContext(), parent);
        }
        // The holder comes from the tag ClDuihuanma.getView set, and set with item and type
        // refreshes recycled rows completely.
        ClDuihuanma holder = (ClDuihuanma) convertView.getTag();
        holder.set(item, type);
        return convertView;
    }

}
