/*
 * Adapter that shows a list of strings in CltbShouyemlistv rows; getview binds the string at each
 * position to the row's holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CltbShouyemlistv;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaCltbShouyemlistv extends MAdapter<String> {
    public AdaCltbShouyemlistv(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        String data = get(position);
        CltbShouyemlistv item = null;
        // A row comes from CltbShouyemlistv only when no view is passed; both branches then read
        // the holder from the tag.
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (CltbShouyemlistv) view.getTag();
        } else {
            item = (CltbShouyemlistv) view.getTag();
        }
        item.set(data);
        return view;
    }
}
