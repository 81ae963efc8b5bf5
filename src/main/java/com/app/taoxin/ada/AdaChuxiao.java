/*
 * Adapter that binds each MSalesAct item to a Chuxiao row, reusing recycled views and creating one
 * only when none is given.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Chuxiao;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MSalesAct;

import java.util.List;

public class AdaChuxiao extends MAdapter<MSalesAct> {

    public AdaChuxiao(Context context, List<MSalesAct> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MSalesAct item = get(position);
        if (convertView == null) {
            convertView = Chuxiao.getView(getContext(), parent);
        }
        // The tag was set by Chuxiao.getView when the row was built; set rebinds the holder so a
        // recycled row shows this item.
        Chuxiao holder = (Chuxiao) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
