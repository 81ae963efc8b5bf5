/*
 * Adapter with one ClChongzhiYktong row per String in its list; getview builds or reuses a row and
 * returns it without passing the string to the holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClChongzhiYktong;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaClChongzhiYktong extends MAdapter<String> {

    public AdaClChongzhiYktong(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        if (convertView == null) {
            convertView = ClChongzhiYktong.getView(getContext(), parent);
        }
        // The holder is read from the tag that ClChongzhiYktong.getView set when the row was
        // created.
        ClChongzhiYktong holder = (ClChongzhiYktong) convertView.getTag();
        return convertView;
    }

}
