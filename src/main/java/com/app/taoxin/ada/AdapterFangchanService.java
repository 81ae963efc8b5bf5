/*
 * Binds EntityService entries into ItemFangchanServiceLayout views. A layout is built only when no
 * recycled view arrives, and each call casts the view back to that type and refills it through
 * setValues with the entry at the position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.entity.EntityService;
import com.app.taoxin.view.ItemFangchanServiceLayout;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdapterFangchanService extends MAdapter<EntityService> {

    public AdapterFangchanService(Context context, List<EntityService> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EntityService e = get(position);
        if (convertView == null)
            convertView = new ItemFangchanServiceLayout(getContext());
        ((ItemFangchanServiceLayout) convertView).setValues(e);
        return convertView;
    }
}
