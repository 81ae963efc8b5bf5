/*
 * Binds MCateImg entries to DiaAdv rows, building a new row view only when no recycled one is
 * passed in and otherwise rebinding the recycled row to the entry at the requested position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.DiaAdv;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCateImg;

import java.util.List;

public class AdaDiaAdv extends MAdapter<MCateImg> {
    public AdaDiaAdv(Context context, List<MCateImg> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MCateImg m = get(position);
        if (convertView == null) {
            convertView = DiaAdv.getView(getContext(), parent);
        }
        // The tag must hold the DiaAdv created along with the view, or this cast fails.
        DiaAdv v = (DiaAdv) convertView.getTag();
        v.set(m);
        return convertView;
    }
}
