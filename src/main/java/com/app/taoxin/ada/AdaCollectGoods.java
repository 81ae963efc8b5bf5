/*
 * Binds MMiniGoods entries to CollectGoods rows in a list, building a new row view only when no
 * recycled one is passed in and otherwise rebinding the recycled row to the entry at the requested
 * position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CollectGoods;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.List;

public class AdaCollectGoods extends MAdapter<MMiniGoods> {
    public AdaCollectGoods(Context context, List<MMiniGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MMiniGoods m = get(position);
        if (convertView == null) {
            convertView = CollectGoods.getView(getContext(), parent);
        }
        // The tag must hold the CollectGoods created along with the view, or this cast fails.
        CollectGoods v = (CollectGoods) convertView.getTag();
        v.set(m);
        return convertView;
    }
}
