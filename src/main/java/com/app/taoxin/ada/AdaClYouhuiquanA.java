/*
 * Adapter that shows a list of strings, each in a ClYouhuiquanA row; the string at the position is
 * handed to the row's holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClYouhuiquanA;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaClYouhuiquanA extends MAdapter<String> {
    public AdaClYouhuiquanA(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        String m = get(position);
        ClYouhuiquanA item = null;
        // A row is created through ClYouhuiquanA only when none is passed in; in both branches the
        // holder comes from the view's tag.
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (ClYouhuiquanA) view.getTag();
        } else {
            item = (ClYouhuiquanA) view.getTag();
        }

        item.set(m);
        return view;
    }
}
