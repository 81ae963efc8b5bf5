/*
 * Shows a list of strings as ClSearchkey rows: a recycled view is kept when offered, and the
 * string at the position goes to its tagged holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClSearchkey;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaClSearchkey extends MAdapter<String> {

    public AdaClSearchkey(Context context, List<String> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        // A row is inflated only when convertView is null.
        if (convertView == null)
            convertView = ClSearchkey.getView(getContext(), parent);
        ClSearchkey iCalss = (ClSearchkey) convertView.getTag();
        iCalss.set(item);
        return convertView;
    }

}
