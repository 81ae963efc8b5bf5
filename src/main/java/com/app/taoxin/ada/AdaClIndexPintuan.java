/*
 * Backs a list of strings with ClIndexPintuan rows, keeping a recycled convertView and giving its
 * tagged holder the string for the position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClIndexPintuan;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaClIndexPintuan extends MAdapter<String> {

    public AdaClIndexPintuan(Context context, List<String> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        // Inflation happens only when convertView is null, and a passed-in row is returned again
        // after rebinding.
        if (convertView == null)
            convertView = ClIndexPintuan.getView(getContext(), parent);
        ClIndexPintuan iCalss = (ClIndexPintuan) convertView.getTag();
        iCalss.set(item);
        return convertView;
    }

}
