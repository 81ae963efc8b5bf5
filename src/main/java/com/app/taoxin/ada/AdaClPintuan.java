/*
 * Turns MV2PinGoods models into ClPintuan rows, recycling views and binding each model through the
 * ClPintuan holder stored in the row tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClPintuan;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MV2PinGoods;

import java.util.List;

public class AdaClPintuan extends MAdapter<MV2PinGoods> {

    public AdaClPintuan(Context context, List<MV2PinGoods> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MV2PinGoods item = get(position);
        if (convertView == null)
            convertView = ClPintuan.getView(getContext(), parent);
        ClPintuan iCalss = (ClPintuan) convertView.getTag();
        // Rebinding on each call gives a recycled row the model of this position.
        iCalss.set(item);
        return convertView;
    }

}
