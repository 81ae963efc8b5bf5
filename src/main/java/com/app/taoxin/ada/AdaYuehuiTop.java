/*
 * Supplies one YuehuiTop view per string, building it only when no recycled view is passed in. The
 * string and holder fetched here are not handed on, so only the list's size decides how many rows
 * appear.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.YuehuiTop;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaYuehuiTop extends MAdapter<String> {


    public AdaYuehuiTop(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View itemView, ViewGroup param) {
        String item = get(position);
        if (itemView == null) {
            itemView = YuehuiTop.getView(getContext(), param);
        }
        YuehuiTop mViewHolder = (YuehuiTop) itemView.getTag();
        return itemView;
    }
}
