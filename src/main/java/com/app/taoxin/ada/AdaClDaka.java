/*
 * List adapter that shows each String as a ClDaka row, creating a row only when no recycled view
 * is passed in.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClDaka;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaClDaka extends MAdapter<String> {

    public AdaClDaka(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        if (convertView == null) {
            convertView = ClDaka.getView(getContext(), parent);
        }
        // The tag set by ClDaka.getView holds the holder, and set replaces the text a recycled row
        // showed before.
        ClDaka holder = (ClDaka) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
