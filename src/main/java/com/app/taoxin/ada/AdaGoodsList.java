/*
 * Lists MMiniGoods entries through GoodsList rows, creating each row once and rebinding it on
 * reuse.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.GoodsList;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.List;

public class AdaGoodsList extends MAdapter<MMiniGoods> {
    public AdaGoodsList(Context context, List<MMiniGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MMiniGoods model = get(i);
        if (view == null) {
            view = GoodsList.getView(getContext(), viewGroup);
        }
        // The holder is kept in the row's tag, so reuse skips building the row again; the cast
        // requires that tag to be a GoodsList.
        GoodsList holder = (GoodsList) view.getTag();
        holder.set(model);
        return view;
    }
}
