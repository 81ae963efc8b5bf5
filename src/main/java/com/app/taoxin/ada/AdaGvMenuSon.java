/*
 * Feeds MSalesAct entries into GvMenuSon cells, reusing recycled cells and rebinding each one.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.GvMenuSon;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MSalesAct;

import java.util.List;

/**
 * 大家菜单二级列表
 */
public class AdaGvMenuSon extends MAdapter<MSalesAct> {
    public AdaGvMenuSon(Context context, List<MSalesAct> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MSalesAct item = get(i);
        if (view == null) {
            view = GvMenuSon.getView(getContext(), viewGroup);
        }
        // The holder is stored as the cell's tag, so the cast requires a GvMenuSon there; any
        // other tag makes it throw.
        GvMenuSon holder = (GvMenuSon) view.getTag();
        holder.set(item);
        return view;
    }
}
