/*
 * Turns a user coupon response into CouponShiwuCard cards in a CardAdapter, with size keeping the
 * coupon count for hasNext against ten. On every successful response it first broadcasts the three
 * coupon totals to handlers registered as FrgWodeYouhuiquan with code 119.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.card.CouponShiwuCard;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MUserCoupon;
import com.daltetia.fx.proto.MUserCouponInfo;

import java.util.ArrayList;
import java.util.List;

public class DfCouponShiwu implements DataFormat{
    int size=1;
    private List<Card<?>> listCard;
    @Override
    public boolean hasNext() {
        return size>=10;
    }

    @Override
    public MAdapter<?> getAdapter(Context mContext, Son son, int apinum) {
        if (son.getError()==0&&son.getBuild()!=null){
            MUserCoupon coupon= (MUserCoupon) son.getBuild();
            // The array order is manjianSum, valSum, goodsSum, the same layout DfCouponManjian
            // sends.
            int[] cout={coupon.manjianSum,coupon.valSum,coupon.goodsSum};
            Frame.HANDLES.sentAll("FrgWodeYouhuiquan",119,cout);
            size=coupon.list.size();
            listCard=new ArrayList<>();
            // An empty list still yields an adapter with no cards and size 0.
            if (coupon.list.size()>0){
                for (MUserCouponInfo codeItem : coupon.list) {
                    CouponShiwuCard card=new CouponShiwuCard(codeItem);
                    listCard.add(card);
                }

            }
            return new CardAdapter(mContext,listCard);
        }
        // On failure no totals are sent, and the adapter holds a null card list.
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
