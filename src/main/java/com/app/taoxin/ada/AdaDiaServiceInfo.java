/*
 * Binds MSupport entries to DiaServiceInfo rows in a list, building a new row view only when no
 * recycled one is passed in and otherwise rebinding the recycled row to the entry at the requested
 * position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.DiaServiceInfo;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MSupport;

import java.util.List;

public class AdaDiaServiceInfo extends MAdapter<MSupport> {
    public AdaDiaServiceInfo(Context context, List<MSupport> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MSupport m = get(position);
        if (convertView == null) {
            convertView = DiaServiceInfo.getView(getContext(), parent);
        }
        // The tag must hold the DiaServiceInfo created along with the view, or this cast fails.
        DiaServiceInfo v = (DiaServiceInfo) convertView.getTag();
        v.set(m);
        return convertView;
    }
}
