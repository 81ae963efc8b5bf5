/*
 * Binds MCreditGoods records into Zhongjiang views. A view is created only when the list hands in
 * no recycled one, and the holder kept in its tag is refilled on each call; rows carry no click
 * handling.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Zhongjiang;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCreditGoods;

import java.util.List;

public class AdaZhongjiang extends MAdapter<MCreditGoods> {

    public AdaZhongjiang(Context context, List<MCreditGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(final int position, View itemView, ViewGroup param) {
        MCreditGoods item = get(position);
        if (itemView == null) {
            itemView = Zhongjiang.getView(getContext(), param);
        }
        Zhongjiang mViewHolder = (Zhongjiang) itemView.getTag();
        mViewHolder.set(item);
        return itemView;
    }
}
