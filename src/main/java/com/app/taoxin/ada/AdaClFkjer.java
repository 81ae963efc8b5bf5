/*
 * List adapter that shows each String as a ClFkjer row, building a row only when none is recycled.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClFkjer;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaClFkjer extends MAdapter<String> {

    public AdaClFkjer(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        if (convertView == null) {
            convertView = ClFkjer.getView(getContext(), parent);
        }
        // The tag set by ClFkjer.getView holds the holder, and set replaces the previous string on
        // reused rows.
        ClFkjer holder = (ClFkjer) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
