/*
 * Adapter with one ClChongzhiQyka row per String in its list; getview builds or reuses a row and
 * returns it without passing the string to the holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClChongzhiQyka;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaClChongzhiQyka extends MAdapter<String> {

    public AdaClChongzhiQyka(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        if (convertView == null) {
            convertView = ClChongzhiQyka.getView(getContext(), parent);
        }
        // The holder is read from the tag that ClChongzhiQyka.getView set when the row was
        // created.
        ClChongzhiQyka holder = (ClChongzhiQyka) convertView.getTag();
        return convertView;
    }

}
