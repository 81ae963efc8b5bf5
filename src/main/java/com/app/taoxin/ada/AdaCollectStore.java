/*
 * Binds MStore entries to CollectStore rows in a list, building a new row view only when no
 * recycled one is passed in and otherwise rebinding the recycled row to the entry at the requested
 * position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CollectStore;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MStore;

import java.util.List;

public class AdaCollectStore extends MAdapter<MStore> {
    public AdaCollectStore(Context context, List<MStore> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MStore m = get(position);
        if (convertView == null) {
            convertView = CollectStore.getView(getContext(), parent);
        }
        // The tag must hold the CollectStore created along with the view, or this cast fails.
        CollectStore v = (CollectStore) convertView.getTag();
        v.set(m);
        return convertView;
    }
}
