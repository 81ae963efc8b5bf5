/*
 * Turns a returned-coupon list response into one CardShenhe per entry inside a CardAdapter and
 * records the entry count, so hasNext permits another page only after ten or more entries.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.card.CardShenhe;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MUserReturnCoupon;
import com.daltetia.fx.proto.MUserReturnCouponList;

import java.util.ArrayList;
import java.util.List;

public class DfCouponShenhe implements DataFormat {
    /**
     * Replaced with a new list on each successful response.
     */
    private List<Card<?>> listCard;

    int size = 1;

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context mContext, Son son, int apinum) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MUserReturnCouponList return_Coupon = (MUserReturnCouponList) son.getBuild();
            size = return_Coupon.list.size();
            listCard=new ArrayList<>();
            // With no entries, the adapter wraps an empty list and size becomes 0.
            if (return_Coupon.list.size()>0){
                for (MUserReturnCoupon userReturnCoupon : return_Coupon.list) {
                    CardShenhe card=new CardShenhe(userReturnCoupon);
                    listCard.add(card);
                }
            }
            return new CardAdapter(mContext, listCard);
        }
        // Unlike the success path, failures return null rather than an adapter, and size keeps its
        // previous value.
        return null;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }
}
