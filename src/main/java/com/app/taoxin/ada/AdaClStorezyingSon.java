/*
 * Renders MCate models as ClStorezyingSon rows, reusing recycled views and handing each holder the
 * item plus the store id given at construction.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClStorezyingSon;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCate;

import java.util.List;

public class AdaClStorezyingSon extends MAdapter<MCate> {
    private String storeid;

    public AdaClStorezyingSon(Context context, List<MCate> models, String storeid) {
        super(context, models);
        this.storeid = storeid;
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MCate item = get(position);
        if (convertView == null)
            convertView = ClStorezyingSon.getView(getContext(), parent);
        ClStorezyingSon iCalss = (ClStorezyingSon) convertView.getTag();
        // The same storeid goes to every row, and since the field is private with no setter, a
        // different store needs a new adapter.
        iCalss.set(item, storeid);
        return convertView;
    }

}
