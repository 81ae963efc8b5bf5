/*
 * Renders MScGoods entries as GoodsDetail rows, each row built once and then reused as the list
 * scrolls.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.GoodsDetail;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MScGoods;

import java.util.List;

public class AdaGoodsDetail extends MAdapter<MScGoods> {
    public AdaGoodsDetail(Context context, List<MScGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MScGoods model = get(i);
        if (view == null) {
            view = GoodsDetail.getView(getContext(), viewGroup);
        }
        // The holder is read back from the row's tag, so a reused row must carry a GoodsDetail tag
        // or the cast fails.
        GoodsDetail holder = (GoodsDetail) view.getTag();
        holder.set(model);
        return view;
    }
}
