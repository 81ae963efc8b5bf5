/*
 * Adapter that binds each MUserUnionCouponDetail to a ClFoliquanlist row, with no extra mode
 * value, building rows only when no recycled view is offered.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClFoliquanlist;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MUserUnionCouponDetail;

import java.util.List;

public class AdaClFoliquanlist extends MAdapter<MUserUnionCouponDetail> {

    public AdaClFoliquanlist(Context context, List<MUserUnionCouponDetail> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MUserUnionCouponDetail item = get(position);
        if (convertView == null) {
            convertView = ClFoliquanlist.getView(getContext(), parent);
        }
        // ClFoliquanlist.getView stores the holder as the view tag; set rebinds it so a recycled
        // row drops the previous coupon.
        ClFoliquanlist holder = (ClFoliquanlist) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
