/*
 * Binds MFilterList entries to Filter rows, building a new row view only when no recycled one is
 * passed in and otherwise rebinding the recycled row to the entry at the requested position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Filter;
import com.app.taoxin.model.MFilterList;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFilter extends MAdapter<MFilterList> {
    public AdaFilter(Context context, List<MFilterList> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MFilterList m = get(position);
        if (convertView == null) {
            convertView = Filter.getView(getContext(), parent);
        }
        // The tag must hold the Filter created along with the view, or this cast fails.
        Filter v = (Filter) convertView.getTag();
        v.set(m);
        return convertView;
    }
}
