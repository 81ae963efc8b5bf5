/*
 * Supplies FangchanLike rows for a list of String entries. A row is created through
 * FangchanLike.getView only when no recycled view is passed in, and otherwise the recycled view is
 * returned.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FangchanLike;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFangchanLike extends MAdapter<String> {
    public AdaFangchanLike(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String m = get(position);
        if (convertView == null) {
            convertView = FangchanLike.getView(getContext(), parent);
        }
        // The tag must hold the FangchanLike built with the row, or this cast fails.
        FangchanLike v = (FangchanLike) convertView.getTag();
        return convertView;
    }
}
