/*
 * Feeds MGoodGoodsMini entries into GoodGoods rows for a list view, creating a row only when none
 * is recycled.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.GoodGoods;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.lcwh.proto.MGoodGoodsMini;

import java.util.List;

/**
 * 优质好货列表
 */
public class AdaGoodGoods extends MAdapter<MGoodGoodsMini> {
    public AdaGoodGoods(Context context, List<MGoodGoodsMini> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MGoodGoodsMini model = get(i);
        if (view == null) {
            view = GoodGoods.getView(getContext(), viewGroup);
        }
        // The cast relies on the row's tag holding a GoodGoods; any other tag type makes it throw
        // ClassCastException.
        GoodGoods holder = (GoodGoods) view.getTag();
        holder.set(model);
        return view;
    }
}
