/*
 * Adapter that shows Tbk_coupon entries in CltbDaerquan rows; getview looks up the coupon at the
 * position and sets it on the holder stored in the row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CltbDaerquan;
import com.app.taoxin.tbkmodel.Tbk_coupon;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaCltbDaerquan extends MAdapter<Tbk_coupon> {
    public AdaCltbDaerquan(Context context, List<Tbk_coupon> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        Tbk_coupon data = get(position);
        CltbDaerquan item = null;
        // A new row is created only when there is no view to reuse; reused rows keep the holder
        // already in their tag.
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (CltbDaerquan) view.getTag();
        } else {
            item = (CltbDaerquan) view.getTag();
        }
        item.set(data);
        return view;
    }
}
