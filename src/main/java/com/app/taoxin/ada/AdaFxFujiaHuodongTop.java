/*
 * Supplies list rows for a list of strings; each row's view comes from FxFujiaHuodongTop and is
 * filled with its string by the holder kept in its tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxFujiaHuodongTop;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFxFujiaHuodongTop extends MAdapter<String> {

    public AdaFxFujiaHuodongTop(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);

        // A recycled row still carries its FxFujiaHuodongTop tag, so only a missing row is built;
        // set runs on every call.
        if (convertView == null) {
            convertView = FxFujiaHuodongTop.getView(getContext(), parent);
        }
        ((FxFujiaHuodongTop) convertView.getTag()).set(item);
        return convertView;
    }

}
