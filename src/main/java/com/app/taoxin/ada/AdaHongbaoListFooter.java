/*
 * Shows strings in HongbaoListFooter rows, building a row only when no recycled view is given and
 * binding the string each time.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.HongbaoListFooter;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaHongbaoListFooter extends MAdapter<String> {
    public AdaHongbaoListFooter(Context context, List<String> list) {
        super(context, list);
    }
    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        // The string at position i is handed to set unchanged, including null entries.
        String model = get(i);
        if (view == null) {
            view = HongbaoListFooter.getView(getContext(), viewGroup);
        }
        HongbaoListFooter holder = (HongbaoListFooter) view.getTag();
        holder.set(model);
        return view;
    }
}
