/*
 * Adapter that shows a list of MNews items, one ClXinshoujcB row per item; getview picks the item
 * at the position and hands it to that row's holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClXinshoujcB;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MNews;

import java.util.List;

public class AdaClXinshoujcB extends MAdapter<MNews> {
    public AdaClXinshoujcB(Context context, List<MNews> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        MNews m = get(position);
        ClXinshoujcB item = null;
        // Both branches end by reading the holder from the view's tag, so every row view must
        // carry a ClXinshoujcB tag.
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (ClXinshoujcB) view.getTag();
        } else {
            item = (ClXinshoujcB) view.getTag();
        }
        item.set(m);
        return view;
    }
}
