/*
 * Supplies rows for a list of strings. A row is built through Zhiding.getView only when the list
 * passes no recycled view, and otherwise the recycled view is returned as it is.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.Zhiding;

import java.util.List;

public class AdaZhiding extends MAdapter<String> {

    public AdaZhiding(Context mContext, List<String> lisg) {
        super(mContext, lisg);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        if (convertView == null) {
            convertView = Zhiding.getView(getContext(), parent);
        }
        Zhiding viewHolder = (Zhiding) convertView.getTag();
        return convertView;
    }
}
