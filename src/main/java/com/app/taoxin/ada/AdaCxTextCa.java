/*
 * Binds String entries to CxTextCa rows, building a new row view only when no recycled one is
 * passed in and otherwise rebinding the recycled row to the string at the requested position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CxTextCa;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaCxTextCa extends MAdapter<String> {
    public AdaCxTextCa(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String m = get(position);
        if (convertView == null) {
            convertView = CxTextCa.getView(getContext(), parent);
        }
        // The tag must hold the CxTextCa created along with the view, or this cast fails.
        CxTextCa v = (CxTextCa) convertView.getTag();
        v.set(m);
        return convertView;
    }
}
