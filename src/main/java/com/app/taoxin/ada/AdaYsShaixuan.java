/*
 * Shows MCate categories in YsShaixuan views. A tap hands the tapped MCate to
 * Frame.HANDLES.sentAll for "FrgFxFujindequnErji" with code 3, and the adapter keeps no selection
 * state of its own.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.YsShaixuan;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCate;

import java.util.List;

public class AdaYsShaixuan extends MAdapter<MCate> {

    public AdaYsShaixuan(Context context, List<MCate> list) {
        super(context, list);
    }

    @Override
    public View getview(final int position, View itemView, ViewGroup param) {
        final MCate item = get(position);
        if (itemView == null) {
            itemView = YsShaixuan.getView(getContext(), param);
        }
        YsShaixuan mViewHolder = (YsShaixuan) itemView.getTag();
        mViewHolder.set(item);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item is final, so this listener sends the MCate bound at this call; a recycled
                // view gets a new listener on its next bind.
                Frame.HANDLES.sentAll("FrgFxFujindequnErji",
                        3, item);
            }
        });
        return itemView;
    }
}
