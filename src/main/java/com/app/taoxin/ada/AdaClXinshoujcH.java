/*
 * Adapter that shows a list of strings, each through a ClXinshoujcH row; getview fetches the
 * string for the position and passes it to the row's holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClXinshoujcH;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaClXinshoujcH extends MAdapter<String> {
    public AdaClXinshoujcH(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        String data = get(position);
        ClXinshoujcH item = null;
        // A new row comes from ClXinshoujcH when none is passed in; either way the holder is the
        // view's tag.
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (ClXinshoujcH) view.getTag();
        } else {
            item = (ClXinshoujcH) view.getTag();
        }
        item.set(data);
        return view;
    }
}
