/*
 * Shows MMiniGoods rows through FxFanliZhuanqu. A tap starts FrgGoodsDetail in ClTitleAct with the
 * goods id under "mid", then passes the same id with code 1 for "FrgGoods" through Frame.HANDLES.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.item.FxFanliZhuanqu;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.List;

public class AdaFxFanliZhuanqu extends MAdapter<MMiniGoods> {

    public AdaFxFanliZhuanqu(Context context, List<MMiniGoods> list) {
        super(context, list);
    }

    /**
     * position is final so the click listener can look its item up again when the row is tapped.
     */
    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MMiniGoods item = get(position);

        if (convertView == null) {
            convertView = FxFanliZhuanqu.getView(getContext(), parent);
        }
        ((FxFanliZhuanqu) convertView.getTag()).set(item);
        // Set again on each bind, so a recycled row's listener refers to its new position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read by position at tap time, not captured, so the id comes from
                // whatever item sits at that position when tapped; the next line repeats the
                // lookup.
                Helper.startActivity(getContext(), FrgGoodsDetail.class, ClTitleAct.class, "mid", get(position).id);
                Frame.HANDLES.sentAll("FrgGoods", 1, get(position).id);
            }
        });
        return convertView;
    }

}
