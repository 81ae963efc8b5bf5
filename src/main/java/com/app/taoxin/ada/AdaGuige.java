/*
 * Shows a list of strings in Guige rows, creating a row when none is recycled and binding the
 * string at each position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Guige;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaGuige extends MAdapter<String> {
    public AdaGuige(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        String model = get(i);
        if (view == null) {
            view = Guige.getView(getContext(), viewGroup);
        }
        // Reused rows keep their holder in the tag, so only set is repeated while scrolling.
        Guige holder = (Guige) view.getTag();
        holder.set(model);
        return view;
    }
}
