/*
 * Binds Model2SHangPin items to LcRetaoErjiList rows. Each row receives the item, the time string
 * shared by all rows, and its own position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.LcRetaoErjiList;
import com.app.taoxin.view.Model2SHangPin;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaLcRetaoErjiList extends MAdapter<Model2SHangPin> {
    /**
     * Public and mutable. A new value reaches only rows that are bound after the change.
     */
    public String time;

    public AdaLcRetaoErjiList(Context context, List<Model2SHangPin> list, String time) {
        super(context, list);
        this.time = time;
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final Model2SHangPin item = get(position);
        convertView = convertView != null ? convertView : LcRetaoErjiList.getView(getContext(), parent);
        LcRetaoErjiList holder = (LcRetaoErjiList) convertView.getTag();
        holder.set(item, time, position);
        return convertView;
    }
}
