/*
 * Binds MCate entries to FenleiThree rows, building a new row view only when no recycled one is
 * passed in and otherwise rebinding the recycled row to the entry at the requested position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FenleiThree;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCate;

import java.util.List;

public class AdaFenleiThree extends MAdapter<MCate> {
    public AdaFenleiThree(Context context, List<MCate> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MCate m = get(position);
        if (convertView == null) {
            convertView = FenleiThree.getView(getContext(), parent);
        }
        // The tag must hold the FenleiThree created along with the view, or this cast fails.
        FenleiThree v = (FenleiThree) convertView.getTag();
        v.set(m);
        return convertView;
    }
}
