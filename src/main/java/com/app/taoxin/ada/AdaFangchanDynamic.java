/*
 * Supplies FangchanDynamic rows for a list of String entries. A row is created through
 * FangchanDynamic.getView only when no recycled view is passed in, and otherwise the recycled view
 * is returned.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FangchanDynamic;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFangchanDynamic extends MAdapter<String> {
    public AdaFangchanDynamic(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String m = get(position);
        if (convertView == null) {
            convertView = FangchanDynamic.getView(getContext(), parent);
        }
        // The tag must hold the FangchanDynamic built with the row, or this cast fails.
        FangchanDynamic v = (FangchanDynamic) convertView.getTag();
        return convertView;
    }
}
