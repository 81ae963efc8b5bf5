/*
 * Supplies FangchanStoreInfo rows for a list of String entries. A row is created through
 * FangchanStoreInfo.getView only when no recycled view is passed in, and otherwise the recycled
 * view is returned.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FangchanStoreInfo;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFangchanStoreInfo extends MAdapter<String> {
    public AdaFangchanStoreInfo(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String m = get(position);
        if (convertView == null) {
            convertView = FangchanStoreInfo.getView(getContext(), parent);
        }
        // The tag must hold the FangchanStoreInfo built with the row, or this cast fails.
        FangchanStoreInfo v = (FangchanStoreInfo) convertView.getTag();
        return convertView;
    }
}
