/*
 * Adapter that binds each MFocus item to a Bannerimgv row, building new rows only when the list
 * has none to recycle.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Bannerimgv;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MFocus;

import java.util.List;

public class AdaBannerimgv extends MAdapter<MFocus> {

    public AdaBannerimgv(Context context, List<MFocus> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MFocus item = get(position);
        if (convertView == null) {
            convertView = Bannerimgv.getView(getContext(), parent);
        }
        // Every row created by Bannerimgv.getView carries its holder as the tag, so the cast holds
        // for both new and recycled rows.
        Bannerimgv holder = (Bannerimgv) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
