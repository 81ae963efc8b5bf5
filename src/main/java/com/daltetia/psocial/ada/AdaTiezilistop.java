/*
 * Supplies rows for a list of strings. A row is built through Tiezilistop.getView only when the
 * list passes no recycled view, and otherwise the recycled view is handed back as it is.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.Tiezilistop;

import java.util.List;

public class AdaTiezilistop extends MAdapter<String> {

    public AdaTiezilistop(Context atx, List<String> data) {
        super(atx, data);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        if (convertView == null)
            convertView = Tiezilistop.getView(getContext(), parent);
        Tiezilistop holder = (Tiezilistop) convertView.getTag();
        return convertView;
    }
}
