/*
 * Binds the MReturnCoupon in the public item field into a FanxianQuan view, inflating the view
 * only when convertview is null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FanxianQuan;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MReturnCoupon;

public class CardFanxianQuan extends Card<MReturnCoupon> {
    public MReturnCoupon item;

    public CardFanxianQuan() {
        type = 8251;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = FanxianQuan.getView(context, null);
        }
        FanxianQuan holder = (FanxianQuan) convertview.getTag();
        // Binding on every call overwrites what a recycled view held.
        holder.set(item);
        return convertview;
    }
}
