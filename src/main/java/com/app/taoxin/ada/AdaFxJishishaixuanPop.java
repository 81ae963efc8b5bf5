/*
 * Supplies list rows for a list of strings; each row's view comes from FxJishishaixuanPop and is
 * filled with its string by the holder kept in its tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxJishishaixuanPop;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFxJishishaixuanPop extends MAdapter<String> {

    public AdaFxJishishaixuanPop(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);

        // A recycled row still carries its FxJishishaixuanPop tag, so only a missing row is built;
        // set runs on every call.
        if (convertView == null) {
            convertView = FxJishishaixuanPop.getView(getContext(), parent);
        }
        ((FxJishishaixuanPop) convertView.getTag()).set(item);
        return convertView;
    }

}
