/*
 * Adapter that shows a list of strings in CmDetailTop rows; getview binds the string at the
 * position to the holder kept in the row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CmDetailTop;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaCmDetailTop extends MAdapter<String> {
    public AdaCmDetailTop(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        String data = get(position);
        CmDetailTop item = null;
        // Only when no view is passed is a new row built through CmDetailTop; reused views keep
        // the holder already in their tag.
        if (view == null) {
            view = item.getView(getContext(), parent, "");
            item = (CmDetailTop) view.getTag();
        } else {
            item = (CmDetailTop) view.getTag();
        }
        item.set(data);
        return view;
    }
}
