/*
 * Supplies list rows for MUserUnionCouponDetail items; each row's view comes from FoliquanYsy and
 * is filled by the holder kept in its tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FoliquanYsy;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MUserUnionCouponDetail;

import java.util.List;

public class AdaFoliquanYsy extends MAdapter<MUserUnionCouponDetail> {

    public AdaFoliquanYsy(Context context, List<MUserUnionCouponDetail> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MUserUnionCouponDetail item = get(position);

        // A recycled row still carries its FoliquanYsy tag, so only a missing row is built; set
        // runs on every call and replaces the old item's data.
        if (convertView == null) {
            convertView = FoliquanYsy.getView(getContext(), parent);
        }
        ((FoliquanYsy) convertView.getTag()).set(item);
        return convertView;
    }

}
