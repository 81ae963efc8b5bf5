/*
 * Supplies list rows for MStoreUnionCouponGoods items. Each row is built through FoliquanDhzx and
 * then bound with its item and the two values fixed when the adapter was constructed.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FoliquanDhzx;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MStoreUnionCouponGoods;

import java.util.List;

public class AdaFoliquanDhzx extends MAdapter<MStoreUnionCouponGoods> {

    /**
     * Passed unchanged, together with isGuanying, into every row's set call; neither value is
     * changed after construction.
     */
    private String mid;
    private double isGuanying;

    public AdaFoliquanDhzx(Context context, List<MStoreUnionCouponGoods> list, String mid, double isGuanying) {
        super(context, list);
        this.mid = mid;
        this.isGuanying = isGuanying;
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MStoreUnionCouponGoods item = get(position);

        // A row is built only when no recycled view is offered; the set call below runs either
        // way, so a reused row takes the new item.
        if (convertView == null) {
            convertView = FoliquanDhzx.getView(getContext(), parent);
        }
        ((FoliquanDhzx) convertView.getTag()).set(item, mid, isGuanying);
        return convertView;
    }

}
