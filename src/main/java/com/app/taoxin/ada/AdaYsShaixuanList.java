/*
 * Binds each string into a YsShaixuanList view, building a view only when no recycled one is
 * supplied and reading its holder back from the view's tag; rows have no click handling.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.YsShaixuanList;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaYsShaixuanList extends MAdapter<String> {

    public AdaYsShaixuanList(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View itemView, ViewGroup param) {
        String item = get(position);
        if (itemView == null) {
            itemView = YsShaixuanList.getView(getContext(), param);
        }
        YsShaixuanList mViewHolder = (YsShaixuanList) itemView.getTag();
        mViewHolder.set(item);
        return itemView;
    }
}
