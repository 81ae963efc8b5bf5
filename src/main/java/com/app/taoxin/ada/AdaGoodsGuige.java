/*
 * Shows MScGoods entries through GoodsGuige rows, creating a row when none is recycled and
 * rebinding it each time.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.GoodsGuige;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MScGoods;

import java.util.List;

public class AdaGoodsGuige extends MAdapter<MScGoods> {
    public AdaGoodsGuige(Context context, List<MScGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MScGoods model = get(i);
        if (view == null) {
            view = GoodsGuige.getView(getContext(), viewGroup);
        }
        GoodsGuige holder = (GoodsGuige) view.getTag();
        // Binding after the null check covers both new and reused rows, so each row receives the
        // item at position i.
        holder.set(model);
        return view;
    }
}
