/*
 * Adapter that shows a list of strings, one CltbLqzhibo row each; getview sets the string at the
 * position on the row's holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CltbLqzhibo;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaCltbLqzhibo extends MAdapter<String> {
    public AdaCltbLqzhibo(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        String data = get(position);
        CltbLqzhibo item = null;
        // A row is built via CltbLqzhibo only when none is passed in; its holder is read from the
        // tag.
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (CltbLqzhibo) view.getTag();
        } else {
            item = (CltbLqzhibo) view.getTag();
        }
        item.set(data);
        return view;
    }
}
