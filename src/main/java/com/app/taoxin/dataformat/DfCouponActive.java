/*
 * Turns a user coupon response into one CouponActiveCard per coupon inside a CardAdapter and
 * records the coupon count so hasNext can compare it with ten. On an error code or a missing build
 * it still returns a CardAdapter, one with a null card list.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.card.CouponActiveCard;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MUserCoupon;
import com.daltetia.fx.proto.MUserCouponInfo;

import java.util.ArrayList;
import java.util.List;

public class DfCouponActive implements DataFormat{
    int size=1;
    /**
     * Rebuilt on every successful response, so cards from earlier calls are not reused.
     */
    private List<Card<?>> listCard;
    @Override
    public boolean hasNext() {
        return size>=10;
    }

    @Override
    public MAdapter<?> getAdapter(Context mContext, Son son, int apinum) {
        if (son.getError()==0&&son.getBuild()!=null){
            MUserCoupon userCoupon= (MUserCoupon) son.getBuild();
            size=userCoupon.list.size();
            listCard=new ArrayList<>();
            // An empty coupon list leaves listCard empty but still produces an adapter and sets
            // size to 0.
            if (userCoupon.list.size()>0){
                for (MUserCouponInfo codeItem : userCoupon.list) {
                    CouponActiveCard card=new CouponActiveCard(codeItem);
                    listCard.add(card);
                }

            }
            return new CardAdapter(mContext,listCard);
        }
        return new CardAdapter(mContext,null);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }
}
