/*
 * Binds a list of strings to ClLqzhibo rows, inflating only on a null convertView and passing each
 * string to the tagged holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClLqzhibo;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaClLqzhibo extends MAdapter<String> {

    public AdaClLqzhibo(Context context, List<String> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        if (convertView == null)
            convertView = ClLqzhibo.getView(getContext(), parent);
        // The cast expects a ClLqzhibo tag on every row this adapter returns.
        ClLqzhibo iCalss = (ClLqzhibo) convertView.getTag();
        iCalss.set(item);
        return convertView;
    }

}
