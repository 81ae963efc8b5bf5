/*
 * Binds MFilter entries to FilterGvSon rows, building a new row view only when no recycled one is
 * passed in and otherwise rebinding the recycled row to the entry at the requested position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FilterGvSon;
import com.app.taoxin.model.MFilter;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFilterGvSon extends MAdapter<MFilter> {

    public AdaFilterGvSon(Context context, List<MFilter> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MFilter m = get(position);
        if (convertView == null) {
            convertView = FilterGvSon.getView(getContext(), parent);
        }
        // The tag must hold the FilterGvSon created along with the view, or this cast fails.
        FilterGvSon v = (FilterGvSon) convertView.getTag();
        v.set(m);
        return convertView;
    }
}
