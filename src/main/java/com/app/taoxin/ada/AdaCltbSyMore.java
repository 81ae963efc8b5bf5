/*
 * Adapter that shows MCategory entries in CltbSyMore rows, giving each row both its entry and its
 * position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CltbSyMore;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCategory;

import java.util.List;

public class AdaCltbSyMore extends MAdapter<MCategory> {
    public AdaCltbSyMore(Context context, List<MCategory> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        MCategory model =get(position);
        CltbSyMore item = null;
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (CltbSyMore) view.getTag();
        } else {
            item = (CltbSyMore) view.getTag();
        }
        // The position goes along with the entry, so a reused row is rebound with the index it now
        // stands at.
        item.set(model,position);
        return view;
    }
}
