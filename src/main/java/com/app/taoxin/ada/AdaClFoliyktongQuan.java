/*
 * Adapter that binds each MUserUnionDrawCoupon in its list to a ClFoliyktongQuan row, creating a
 * row only when no recycled view is passed in.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClFoliyktongQuan;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MUserUnionDrawCoupon;

import java.util.List;

public class AdaClFoliyktongQuan extends MAdapter<MUserUnionDrawCoupon> {

    public AdaClFoliyktongQuan(Context context, List<MUserUnionDrawCoupon> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MUserUnionDrawCoupon item = get(position);
        if (convertView == null) {
            convertView = ClFoliyktongQuan.getView(getContext(), parent);
        }
        // The cast depends on ClFoliyktongQuan.getView having stored its holder as the tag; set
        // overwrites the coupon a reused row showed before.
        ClFoliyktongQuan holder = (ClFoliyktongQuan) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
