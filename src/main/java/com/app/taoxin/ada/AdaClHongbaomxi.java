/*
 * Maps MAskPackLog records onto ClHongbaomxi rows, reusing recycled views and binding each record
 * through the holder kept in the view tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClHongbaomxi;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MAskPackLog;

import java.util.List;

public class AdaClHongbaomxi extends MAdapter<MAskPackLog> {

    public AdaClHongbaomxi(Context context, List<MAskPackLog> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MAskPackLog item = get(position);
        if (convertView == null)
            convertView = ClHongbaomxi.getView(getContext(), parent);
        ClHongbaomxi iCalss = (ClHongbaomxi) convertView.getTag();
        // Set runs for new and recycled rows alike, so every row shows the record at its own
        // position.
        iCalss.set(item);
        return convertView;
    }

}
