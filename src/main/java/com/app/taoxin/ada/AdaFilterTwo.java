/*
 * Binds MFilterList entries to rows built by FilterTwo from the frg package. A new row view is
 * built only when no recycled one is passed in, and otherwise the recycled row is rebound.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.frg.FilterTwo;
import com.app.taoxin.model.MFilterList;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFilterTwo extends MAdapter<MFilterList> {
    public AdaFilterTwo(Context context, List<MFilterList> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MFilterList m = get(position);
        if (convertView == null) {
            convertView = FilterTwo.getView(getContext(), parent);
        }
        // The tag must hold the FilterTwo created along with the view, or this cast fails.
        FilterTwo v = (FilterTwo) convertView.getTag();
        v.set(m);
        return convertView;
    }
}
