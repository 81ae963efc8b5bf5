/*
 * Binds MStoreCate entries to GvCateSon cells, making a cell only when none is recycled.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.GvCateSon;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MStoreCate;

import java.util.List;

/**
 * 分类二级列表
 */
public class AdaGvCateSon extends MAdapter< MStoreCate> {
    public AdaGvCateSon(Context context, List<MStoreCate> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MStoreCate item = get(i);
        if (view == null) {
            view = GvCateSon.getView(getContext(), viewGroup);
        }
        GvCateSon holder = (GvCateSon) view.getTag();
        // Every call rebinds, so a reused cell takes the category at position i rather than the
        // one it showed before.
        holder.set(item);
        return view;
    }
}
