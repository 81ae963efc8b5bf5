/*
 * Maps MV2PinGroup models onto ClPindaning rows, reusing a recycled view when one is passed and
 * binding the group through the view's tagged holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClPindaning;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MV2PinGroup;

import java.util.List;

public class AdaClPindaning extends MAdapter<MV2PinGroup> {

    public AdaClPindaning(Context context, List<MV2PinGroup> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MV2PinGroup item = get(position);
        if (convertView == null)
            convertView = ClPindaning.getView(getContext(), parent);
        ClPindaning iCalss = (ClPindaning) convertView.getTag();
        // This runs on both new and reused rows, so each shows the group at its own position.
        iCalss.set(item);
        return convertView;
    }

}
