/*
 * Binds MMiniGoods entries to GoodsLike rows, building a row only when the list passes no recycled
 * view.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.GoodsLike;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.List;

public class AdaGoodsLike extends MAdapter<MMiniGoods> {
    public AdaGoodsLike(Context context, List<MMiniGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MMiniGoods model = get(i);
        if (view == null) {
            view = GoodsLike.getView(getContext(), viewGroup);
        }
        GoodsLike holder = (GoodsLike) view.getTag();
        // set runs for new and reused rows alike, so every row receives the model at its current
        // position.
        holder.set(model);
        return view;
    }
}
