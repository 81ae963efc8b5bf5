/*
 * Shows plain strings in YsShaixuan views. A tap sends the tapped string to Frame.HANDLES.sentAll
 * for "FrgFxYuehuididian" with code 3, the same target and code AdaYYDDShaixuan uses when it has
 * no CallBack.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.YsShaixuan;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaYsShaixuan2 extends MAdapter<String> {

    public AdaYsShaixuan2(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(final int position, View itemView, ViewGroup param) {
        final String item = get(position);
        if (itemView == null) {
            itemView = YsShaixuan.getView(getContext(), param);
        }
        YsShaixuan mViewHolder = (YsShaixuan) itemView.getTag();
        mViewHolder.set(item);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is reset on every bind, so the string sent is the one the row shows
                // at the time of the tap.
                Frame.HANDLES.sentAll("FrgFxYuehuididian",
                        3, item);
            }
        });
        return itemView;
    }
}
