/*
 * Displays MUnionClassify entries in GvPuhuiCateSon cells, building a cell only when the incoming
 * view is null.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.GvPuhuiCateSon;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MUnionClassify;

import java.util.List;

public class AdaGvPuhuiCateSon extends MAdapter<MUnionClassify> {
    public AdaGvPuhuiCateSon(Context context, List<MUnionClassify> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MUnionClassify item = get(i);
        if (view == null) {
            view = GvPuhuiCateSon.getView(getContext(), viewGroup);
        }
        GvPuhuiCateSon holder = (GvPuhuiCateSon) view.getTag();
        // set runs on both new and recycled cells, so each cell receives the MUnionClassify at its
        // current position rather than keeping an earlier one.
        holder.set(item);
        return view;
    }
}
