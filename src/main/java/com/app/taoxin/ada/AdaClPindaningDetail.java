/*
 * Fills ClPindaningDetail rows from MV2PinGroup models: it inflates only when no view is recycled,
 * then fetches the tagged holder and hands it the group.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClPindaningDetail;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MV2PinGroup;

import java.util.List;

public class AdaClPindaningDetail extends MAdapter<MV2PinGroup> {

    public AdaClPindaningDetail(Context context, List<MV2PinGroup> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MV2PinGroup item = get(position);
        // Reusing a non-null convertView avoids building a new row for each position the list asks
        // for.
        if (convertView == null)
            convertView = ClPindaningDetail.getView(getContext(), parent);
        ClPindaningDetail iCalss = (ClPindaningDetail) convertView.getTag();
        iCalss.set(item);
        return convertView;
    }

}
