/*
 * Feeds a list of strings into ClImageview rows, inflating only when nothing is recycled and
 * handing each string to the tagged holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClImageview;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaClImageview extends MAdapter<String> {

    public AdaClImageview(Context context, List<String> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        if (convertView == null)
            convertView = ClImageview.getView(getContext(), parent);
        ClImageview iCalss = (ClImageview) convertView.getTag();
        // The string at this position is bound on each call, including for recycled rows.
        iCalss.set(item);
        return convertView;
    }

}
