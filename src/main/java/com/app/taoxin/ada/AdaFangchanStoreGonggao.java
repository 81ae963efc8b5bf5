/*
 * Supplies FangchanStoreGonggao rows for a list of String entries. A row is created through
 * FangchanStoreGonggao.getView only when no recycled view is passed in, and otherwise the recycled
 * view is returned.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FangchanStoreGonggao;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFangchanStoreGonggao extends MAdapter<String> {
    public AdaFangchanStoreGonggao(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String m = get(position);
        if (convertView == null) {
            convertView = FangchanStoreGonggao.getView(getContext(), parent);
        }
        // The tag must hold the FangchanStoreGonggao built with the row, or this cast fails.
        FangchanStoreGonggao v = (FangchanStoreGonggao) convertView.getTag();
        return convertView;
    }
}
