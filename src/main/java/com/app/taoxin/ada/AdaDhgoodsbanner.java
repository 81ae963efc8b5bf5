/*
 * Binds String entries to Dhgoodsbanner rows, building a new row view only when no recycled one is
 * passed in and otherwise rebinding the recycled row to the string at the requested position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Dhgoodsbanner;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaDhgoodsbanner extends MAdapter<String> {
    public AdaDhgoodsbanner(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String m = get(position);
        if (convertView == null) {
            convertView = Dhgoodsbanner.getView(getContext(), parent);
        }
        // The tag must hold the Dhgoodsbanner created along with the view, or this cast fails.
        Dhgoodsbanner v = (Dhgoodsbanner) convertView.getTag();
        v.set(m);
        return convertView;
    }
}
