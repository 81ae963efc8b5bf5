/*
 * Binds each string into a YuehuiShaixuanPop view, creating one only when no recycled view arrives
 * and refilling the holder kept in its tag on every call; there is no click handling.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.YuehuiShaixuanPop;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaYuehuiShaixuanPop extends MAdapter<String> {

    public AdaYuehuiShaixuanPop(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View itemView, ViewGroup param) {
        String item = get(position);
        if (itemView == null) {
            itemView = YuehuiShaixuanPop.getView(getContext(), param);
        }
        YuehuiShaixuanPop mViewHolder = (YuehuiShaixuanPop) itemView.getTag();
        mViewHolder.set(item);
        return itemView;
    }
}
