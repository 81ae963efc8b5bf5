/*
 * Shows MTaobaoOrder models in ClTbkorderdetails rows: a fresh row is inflated only for a null
 * convertView, then its tagged holder is given the order.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClTbkorderdetails;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MTaobaoOrder;

import java.util.List;

public class AdaClTbkorderdetails extends MAdapter<MTaobaoOrder> {

    public AdaClTbkorderdetails(Context context, List<MTaobaoOrder> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MTaobaoOrder item = get(position);
        if (convertView == null)
            convertView = ClTbkorderdetails.getView(getContext(), parent);
        ClTbkorderdetails iCalss = (ClTbkorderdetails) convertView.getTag();
        // This runs for reused rows too, so a recycled row is given the order at this position.
        iCalss.set(item);
        return convertView;
    }

}
