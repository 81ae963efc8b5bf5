/*
 * Binds MReturnCoupon entries to FanxianQuan rows, building a new row view only when no recycled
 * one is passed in and otherwise rebinding the recycled row to the entry at the requested
 * position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FanxianQuan;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MReturnCoupon;

import java.util.List;

public class AdaFanxianQuan extends MAdapter<MReturnCoupon> {
    public AdaFanxianQuan(Context context, List<MReturnCoupon> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MReturnCoupon m = get(position);
        if (convertView == null) {
            convertView = FanxianQuan.getView(getContext(), parent);
        }
        // The tag must hold the FanxianQuan created along with the view, or this cast fails.
        FanxianQuan v = (FanxianQuan) convertView.getTag();
        v.set(m);
        return convertView;
    }
}
