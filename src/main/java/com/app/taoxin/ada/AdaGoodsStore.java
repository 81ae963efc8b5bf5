/*
 * Renders MScGoods entries as GoodsStore rows, building a row only when no recycled view is passed
 * in and rebinding every time.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.GoodsStore;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MScGoods;

import java.util.List;

public class AdaGoodsStore extends MAdapter<MScGoods> {
    public AdaGoodsStore(Context context, List<MScGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        // Building the row does not depend on this model; only the later set call uses it.
        MScGoods model = get(i);
        if (view == null) {
            view = GoodsStore.getView(getContext(), viewGroup);
        }
        GoodsStore holder = (GoodsStore) view.getTag();
        holder.set(model);
        return view;
    }
}
