/*
 * Supplies one row per MSort entry, building it through Sort on first use and rebinding a reused
 * row to the entry at each position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Sort;
import com.app.taoxin.model.MSort;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaSort extends MAdapter<MSort> {

    public AdaSort(Context context, List<MSort> objects) {
        super(context, objects);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MSort obj = get(position);
        if (convertView == null) {
            convertView = Sort.getView(getContext(), parent);
        }
        // The cast depends on Sort.getView having stored a Sort holder as the tag.
        Sort sort = (Sort) convertView.getTag();
        sort.set(obj);
        return convertView;
    }

}
