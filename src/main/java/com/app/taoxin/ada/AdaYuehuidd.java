/*
 * Binds MStore records into Yuehuidd views. A tap sends the tapped MStore to Frame.HANDLES.sentAll
 * for "FrgFxYuehuididian" with code 0.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Yuehuidd;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MStore;

import java.util.List;

public class AdaYuehuidd extends MAdapter<MStore> {

    public AdaYuehuidd(Context context, List<MStore> list) {
        super(context, list);
    }

    @Override
    public View getview(final int position, View itemView, ViewGroup param) {
        final MStore item = get(position);
        if (itemView == null) {
            itemView = Yuehuidd.getView(getContext(), param);
        }
        Yuehuidd mViewHolder = (Yuehuidd) itemView.getTag();
        mViewHolder.set(item);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses code 0, while AdaYsShaixuan2 and AdaYYDDShaixuan send code 3 to this same
                // target with other item types.
                Frame.HANDLES.sentAll("FrgFxYuehuididian", 0, item);
            }
        });
        return itemView;
    }
}
