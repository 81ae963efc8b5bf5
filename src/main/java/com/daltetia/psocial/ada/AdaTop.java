/*
 * Adapts a list of strings to rows built by Top, filling each row's holder with the string at its
 * position.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.Top;

import java.util.List;

public class AdaTop extends MAdapter<String> {

    public AdaTop(Context mContext, List<String> lisg) {
        super(mContext, lisg);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        if (convertView == null) {
            convertView = Top.getView(getContext(), parent);
        }
        // The cast relies on Top.getView having stored a Top holder as the view's tag, or it
        // throws ClassCastException.
        Top viewHolder = (Top) convertView.getTag();
        viewHolder.set(item);
        return convertView;
    }
}
