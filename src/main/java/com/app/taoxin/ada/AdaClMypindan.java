/*
 * Renders MV2PinGroup models as ClMypindan rows, recycling views and binding each group through
 * the holder carried in the row tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClMypindan;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MV2PinGroup;

import java.util.List;

public class AdaClMypindan extends MAdapter<MV2PinGroup> {

    public AdaClMypindan(Context context, List<MV2PinGroup> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MV2PinGroup item = get(position);
        if (convertView == null)
            convertView = ClMypindan.getView(getContext(), parent);
        ClMypindan iCalss = (ClMypindan) convertView.getTag();
        // Every call rebinds, so a reused row gets the group at this position rather than its
        // previous one.
        iCalss.set(item);
        return convertView;
    }

}
