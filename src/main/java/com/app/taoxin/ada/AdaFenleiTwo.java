/*
 * Binds MCategory entries to FenleiTwo rows, building a new row view only when no recycled one is
 * passed in and otherwise rebinding the recycled row to the entry at the requested position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FenleiTwo;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCategory;

import java.util.List;

public class AdaFenleiTwo extends MAdapter<MCategory> {
    public AdaFenleiTwo(Context context, List<MCategory> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MCategory m = get(position);
        if (convertView == null) {
            convertView = FenleiTwo.getView(getContext(), parent);
        }
        // The tag must hold the FenleiTwo created along with the view, or this cast fails.
        FenleiTwo v = (FenleiTwo) convertView.getTag();
        v.set(m);
        return convertView;
    }
}
